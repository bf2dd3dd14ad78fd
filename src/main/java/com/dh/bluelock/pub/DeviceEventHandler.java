/*
 * Turns a timed-out lock command into failure callbacks. A message arrives whose what field names
 * the command. The owning BlueLockPub's BLE connection is dropped, and the matching callback
 * method is invoked with status -6. That call goes first to the primary callback, then to each
 * listener in callBackMap whose entry is true. The handler shares three pieces of state with
 * BlueLockPub: bleConnection, pubCallBack and callBackMap. Every call sits in its own try, so one
 * failing receiver never keeps the rest from being told.
 */
package com.dh.bluelock.pub;

import android.os.Handler;
import android.os.Message;

import com.dh.bluelock.callback.BlueLockPubCallBack;
import com.dh.bluelock.callback.BlueLockPubCallBackExt;
import com.dh.bluelock.util.LogUtil;

import java.util.Iterator;

/**
 * Only the what field of each message is read; arg1, arg2 and obj are ignored, so the command code
 * alone selects which callback method reports the timeout.
 */
final class DeviceEventHandler extends Handler {
    /**
     * Owner whose bleConnection, pubCallBack and callBackMap are read fresh on every message, so
     * the handler acts on whatever those fields hold when the message is handled, not when it was
     * posted.
     */
    final BlueLockPub pub;

    /**
     * The no-argument Handler constructor binds to the Looper of the constructing thread, so this
     * must be built on a thread that has one, and every callback below is then delivered on that
     * same thread.
     */
    DeviceEventHandler(BlueLockPub pub1) {
        super();
        pub = pub1;
    }

    // Reports a timeout (-6) for the command in msg.what to the main callback
    // and to every enabled listener.
    @Override
    public final void handleMessage(Message msg) {
        // Reused as the loop variable for each listener; storing pubCallBack in it first only
        // matters in the cases that cast it to the extended interface.
        BlueLockPubCallBack callFunc=null;
       
    	// Set only in cases whose callback exists on BlueLockPubCallBackExt; a receiver
    	// implementing just the base interface makes the cast throw ClassCastException, and the
    	// surrounding catch then skips that receiver.
    	BlueLockPubCallBackExt callFuncExt=null;
    	
    	int msgWhat=0;
    	// The link is dropped before any callback fires, for every what value, including unknown
    	// ones that reach default. A failing disconnect is swallowed here so that the callbacks
    	// still run.
    	try {
			
			if(pub.bleConnection!=null){
				LogUtil.log("====disconnectDevHandler=====");
			   pub.bleConnection.disconnect();
			}
		} catch (Exception e) {
		}
		// Outer guard: if callBackMap is null, keySet throws below. Because that happens before
		// the switch, nothing at all is reported, not even to pubCallBack.
		try {

		// One raw iterator serves the whole message and each case walks it exactly once; being
		// raw, its elements need the explicit cast in every listener loop.
		Iterator iter = pub.callBackMap.keySet().iterator();
		msgWhat = msg.what;
		
		// Several codes share a callback: 9, 10, 12, 13, 14 and 20 all use
		// openCloseDeviceCallBack, 21 and 22 configWifiCallBack, 3 and 24 readVerInfoCallBack, 5
		// and 35 readDeviceConfigCallBack, 6 and 36 setDeviceConfigCallBack. A receiver cannot
		// tell these commands apart from the arguments.
		switch (msgWhat) {
		case 1:

			// Code 1 drops the link a second time, re-reading bleConnection. This call has no try
			// of its own, so an exception here jumps to the outer catch and skips both the primary
			// callback and the listeners.
			if(pub.bleConnection!=null){
				LogUtil.log("====interfaceCallTimeOutHandler=====");
			   pub.bleConnection.disconnect();
			}
			try {
				// The primary callback is told first. Its try is separate from the listener loop,
				// so an exception it throws still lets every enabled listener hear the timeout.
				if (pub.pubCallBack != null) {
					
					callFunc = pub.pubCallBack;
					// Both arguments carry -6, the same status used throughout this switch.
					pub.pubCallBack.connectDeviceCallBack(-6, -6);
				}
			} catch (Exception e) {
			}
			
			// Each key is a listener and its Boolean value decides whether it is notified, so one
			// stored with false stays silent. A null value throws on unboxing, which the
			// per-listener catch turns into a skip. An object that is both pubCallBack and an
			// enabled key is called twice.
			while (iter.hasNext()) {
				try {
					callFunc = (BlueLockPubCallBack) iter.next();
					if (pub.callBackMap.get(callFunc)) {
						callFunc.connectDeviceCallBack(-6, -6);
					}
				} catch (Exception e) {
				}
			}
			break;	
		case 2:

			try {
				if (pub.pubCallBack != null) {
					
					callFunc = pub.pubCallBack;
					// Disconnect timeout follows the same two-stage report, with both arguments at
					// -6.
					pub.pubCallBack.disconnectDeviceCallBack(-6, -6);
				}
			} catch (Exception e) {
			}
			
			while (iter.hasNext()) {
				try {
					callFunc = (BlueLockPubCallBack) iter.next();
					if (pub.callBackMap.get(callFunc)) {
						callFunc.disconnectDeviceCallBack(-6, -6);
					}
				} catch (Exception e) {
				}
			}
			break;
		case 3:
			try {
				if (pub.pubCallBack != null) {
				
					callFunc = pub.pubCallBack;
					// The version strings go out as null and the last value as 0. Code 24 reports
					// through the same method with empty strings and -1, so receivers must cope
					// with both shapes.
					pub.pubCallBack.readVerInfoCallBack(-6, null, null, 0);
				}
			} catch (Exception e) {
			}
			
			while (iter.hasNext()) {
				try {
					callFunc = (BlueLockPubCallBack) iter.next();
					if (pub.callBackMap.get(callFunc)) {
						callFunc.readVerInfoCallBack(-6, null, null, 0);
					}
				} catch (Exception e) {
				}
			}
			break;
		case 4:
			try {
				if (pub.pubCallBack != null) {
			
					callFunc = pub.pubCallBack;
					// Only the first and last arguments carry -6; the middle one is null.
					pub.pubCallBack.readDeviceInfoCallBack(-6, null, -6);
				}
			} catch (Exception e) {
			}
			
			while (iter.hasNext()) {
				try {
					callFunc = (BlueLockPubCallBack) iter.next();
					if (pub.callBackMap.get(callFunc)) {
						callFunc.readDeviceInfoCallBack(-6, null, -6);
					}
				} catch (Exception e) {
				}
			}
			break;
		case 5:
			try {
				if (pub.pubCallBack != null) {
				
					callFunc = pub.pubCallBack;
					// All five values are -6 here, whereas code 35 reports through the same method
					// with zeros after the status.
					pub.pubCallBack.readDeviceConfigCallBack(-6, -6, -6, -6, -6);
				}
			} catch (Exception e) {
			}
			
			while (iter.hasNext()) {
				try {
					callFunc = (BlueLockPubCallBack) iter.next();
					if (pub.callBackMap.get(callFunc)) {
						callFunc.readDeviceConfigCallBack(-6, -6, -6, -6, -6);
					}
				} catch (Exception e) {
				}
			}
			break;
		case 6:
			try {
				if (pub.pubCallBack != null) {
				
					callFunc = pub.pubCallBack;
					pub.pubCallBack.setDeviceConfigCallBack(-6);
				}
			} catch (Exception e) {
			}
			
			while (iter.hasNext()) {
				try {
					callFunc = (BlueLockPubCallBack) iter.next();
					if (pub.callBackMap.get(callFunc)) {
						callFunc.setDeviceConfigCallBack(-6);
					}
				} catch (Exception e) {
				}
			}
			break;
			
		case 7://modify password
			try {
				if (pub.pubCallBack != null) {
					
					callFunc = pub.pubCallBack;
					// Base-interface method, so no cast is needed and every enabled listener can
					// receive it.
					pub.pubCallBack.modifyDevicePasswordCallBack(-6);

				}
			} catch (Exception e) {
			}
			while (iter.hasNext()) {
				try {
					callFunc = (BlueLockPubCallBack) iter.next();
					if (pub.callBackMap.get(callFunc)) {
						callFunc.modifyDevicePasswordCallBack(-6);
					}
				} catch (Exception e) {
				}
			}

			break;
		case 8://modify name
			try {
				if (pub.pubCallBack != null) {
					
					callFunc = pub.pubCallBack;
					pub.pubCallBack.modifyDeviceNamCallBack(-6);

				}
			} catch (Exception e) {
			}
			while (iter.hasNext()) {
				try {
					callFunc = (BlueLockPubCallBack) iter.next();
					if (pub.callBackMap.get(callFunc)) {
						callFunc.modifyDeviceNamCallBack(-6);
					}
				} catch (Exception e) {
				}
			}

			break;
			
		case 9://开关门
			try {
				if (pub.pubCallBack != null) {
				
					callFunc = pub.pubCallBack;
					// First of the six codes that report through openCloseDeviceCallBack with -6,
					// -6.
					pub.pubCallBack.openCloseDeviceCallBack(-6, -6);

				}
			} catch (Exception e) {
			}
			while (iter.hasNext()) {
				try {
					callFunc = (BlueLockPubCallBack) iter.next();
					if (pub.callBackMap.get(callFunc)) {
						callFunc.openCloseDeviceCallBack(-6, -6);
					}
				} catch (Exception e) {
				}
			}

			break;
		case 10:
			try {
				if (pub.pubCallBack != null) {
				
					callFunc = pub.pubCallBack;
					pub.pubCallBack.openCloseDeviceCallBack(-6, -6);
				}
			} catch (Exception e) {
			}
			while (iter.hasNext()) {
				try {
					callFunc = (BlueLockPubCallBack) iter.next();
					if (pub.callBackMap.get(callFunc)) {
						callFunc.openCloseDeviceCallBack(-6, -6);
					}
				} catch (Exception e) {
				}
			}

			break;
		case 12:
			try {
				if (pub.pubCallBack != null) {
					// pubCallBack is called without first being stored in callFunc; nothing in
					// this case reads callFunc afterwards, so the outcome matches the other cases.
					pub.pubCallBack.openCloseDeviceCallBack(-6, -6);
				}
			} catch (Exception e) {
			}
			while (iter.hasNext()) {
				try {
					callFunc = (BlueLockPubCallBack) iter.next();
					if (pub.callBackMap.get(callFunc)) {
						callFunc.openCloseDeviceCallBack(-6, -6);
					}
				} catch (Exception e) {
				}
			}

			break;
			
		case 11://reset
			try {
				if (pub.pubCallBack != null) {
				
					callFunc = pub.pubCallBack;
					// Code 11 sits after 12 in the source. Each case ends in break, so the order
					// of the labels has no effect.
					pub.pubCallBack.resetDeviceCallBack(-6);
				}
			} catch (Exception e) {
			}
			while (iter.hasNext()) {
				try {
					callFunc = (BlueLockPubCallBack) iter.next();
					if (pub.callBackMap.get(callFunc)) {
						callFunc.resetDeviceCallBack(-6);
					}
				} catch (Exception e) {
				}
			}

			break;
			
		case 13:
			try {
				if (pub.pubCallBack != null) {
					pub.pubCallBack.openCloseDeviceCallBack(-6, -6);
				}
			} catch (Exception e) {
			}
			while (iter.hasNext()) {
				try {
					callFunc = (BlueLockPubCallBack) iter.next();
					if (pub.callBackMap.get(callFunc)) {
						callFunc.openCloseDeviceCallBack(-6, -6);
					}
				} catch (Exception e) {
				}
			}

			break;
		case 14:
			try {
				if (pub.pubCallBack != null) {
					pub.pubCallBack.openCloseDeviceCallBack(-6, -6);
				}
			} catch (Exception e) {
			}
			while (iter.hasNext()) {
				try {
					callFunc = (BlueLockPubCallBack) iter.next();
					if (pub.callBackMap.get(callFunc)) {
						callFunc.openCloseDeviceCallBack(-6, -6);
					}
				} catch (Exception e) {
				}
			}

			break;
		case 20:
			try {
				if (pub.pubCallBack != null) {
					pub.pubCallBack.openCloseDeviceCallBack(-6, -6);
				}
			} catch (Exception e) {
			}
			while (iter.hasNext()) {
				try {
					callFunc = (BlueLockPubCallBack) iter.next();
					if (pub.callBackMap.get(callFunc)) {
						callFunc.openCloseDeviceCallBack(-6, -6);
					}
				} catch (Exception e) {
				}
			}

			break;
			
		case 39:
			try {
				if (pub.pubCallBack != null) {
			
					callFunc = pub.pubCallBack;
					// Code 39 is placed away from the other codes in the thirties. Its callback is
					// on the base interface, so no cast is involved.
					pub.pubCallBack.registeDeviceCallBack(-6);
				}
			} catch (Exception e) {
			}
			while (iter.hasNext()) {
				try {
					callFunc = (BlueLockPubCallBack) iter.next();
					if (pub.callBackMap.get(callFunc)) {
						callFunc.registeDeviceCallBack(-6);
					}
				} catch (Exception e) {
				}
			}

			break;
			
		case 15:	
			
			try {
				if (pub.pubCallBack != null) {
		
					callFunc = pub.pubCallBack;
					// The two numeric fields and the last value are 0, and the string argument is
					// the text "0" rather than null or empty.
					pub.pubCallBack.readPaswdAndCardKeyCallBack(-6, 0, 0, "0",0);
				}
			} catch (Exception e) {
			}
			while (iter.hasNext()) {
				try {
					callFunc = (BlueLockPubCallBack) iter.next();
					if (pub.callBackMap.get(callFunc)) {
						callFunc.readPaswdAndCardKeyCallBack(-6, 0, 0, "0",0);
					}
				} catch (Exception e) {
				}
			}

			break;
			
		case 16:
			try {
				if (pub.pubCallBack != null) {
				
					callFunc = pub.pubCallBack;
					pub.pubCallBack.addPaswdAndCardKeyCallBack(-6);
				}
			} catch (Exception e) {
			}
			while (iter.hasNext()) {
				try {
					callFunc = (BlueLockPubCallBack) iter.next();
					if (pub.callBackMap.get(callFunc)) {
						callFunc.addPaswdAndCardKeyCallBack(-6);
					}
				} catch (Exception e) {
				}
			}

			break;
			
		case 17:
			try {
				if (pub.pubCallBack != null) {
				
					callFunc = pub.pubCallBack;
					pub.pubCallBack.deletePaswdAndCardKeyCallBack(-6);
				}
			} catch (Exception e) {
			}
			while (iter.hasNext()) {
				try {
					callFunc = (BlueLockPubCallBack) iter.next();
					if (pub.callBackMap.get(callFunc)) {
						callFunc.deletePaswdAndCardKeyCallBack(-6);
					}
				} catch (Exception e) {
				}
			}

			break;
			
		case 18:
			try {
				if (pub.pubCallBack != null) {
			
					callFunc = pub.pubCallBack;
					// The six clock fields are -99 rather than -6; only the status carries the
					// timeout code.
					pub.pubCallBack.readClockCallBack(-6, -99, -99, -99, -99, -99, -99);
				}
			} catch (Exception e) {
			}
			while (iter.hasNext()) {
				try {
					callFunc = (BlueLockPubCallBack) iter.next();
					if (pub.callBackMap.get(callFunc)) {
						callFunc.readClockCallBack(-6, -99, -99, -99, -99, -99, -99);
					}
				} catch (Exception e) {
				}
			}

			break;
			
		case 19:
			try {
				if (pub.pubCallBack != null) {
		
					callFunc = pub.pubCallBack;
					pub.pubCallBack.setClockCallBack(-6);
				}
			} catch (Exception e) {
			}
			while (iter.hasNext()) {
				try {
					callFunc = (BlueLockPubCallBack) iter.next();
					if (pub.callBackMap.get(callFunc)) {
						callFunc.setClockCallBack(-6);
					}
				} catch (Exception e) {
				}
			}

			break;
			
		case 21:
			try {
				if (pub.pubCallBack != null) {
				
					callFunc = pub.pubCallBack;
					pub.pubCallBack.configWifiCallBack(-6);
				}
			} catch (Exception e) {
			}
			while (iter.hasNext()) {
				try {
					callFunc = (BlueLockPubCallBack) iter.next();
					if (pub.callBackMap.get(callFunc)) {
						callFunc.configWifiCallBack(-6);
					}
				} catch (Exception e) {
				}
			}
			break;
			
		case 22:
			try {
				if (pub.pubCallBack != null) {
					
					callFunc = pub.pubCallBack;
					// Code 22 repeats code 21 exactly, arguments included.
					pub.pubCallBack.configWifiCallBack(-6);
				}
			} catch (Exception e) {
			}
			while (iter.hasNext()) {
				try {
					callFunc = (BlueLockPubCallBack) iter.next();
					if (pub.callBackMap.get(callFunc)) {
						callFunc.configWifiCallBack(-6);
					}
				} catch (Exception e) {
				}
			}
			break;
			
		case 23:
			try {
				if (pub.pubCallBack != null) {
					
					callFunc = pub.pubCallBack;
					pub.pubCallBack.configServerCallBack(-6);
				}
			} catch (Exception e) {
			}
			while (iter.hasNext()) {
				try {
					callFunc = (BlueLockPubCallBack) iter.next();
					if (pub.callBackMap.get(callFunc)) {
						callFunc.configServerCallBack(-6);
					}
				} catch (Exception e) {
				}
			}
			break;
		
		case 24:
			try {
				if (pub.pubCallBack != null) {
				
					callFunc = pub.pubCallBack;
					// Empty strings and -1 here, instead of the null strings and 0 that code 3
					// sends to the same method.
					pub.pubCallBack.readVerInfoCallBack(-6, "", "", -1);
				}
			} catch (Exception e) {
			}
			
			while (iter.hasNext()) {
				try {
					callFunc = (BlueLockPubCallBack) iter.next();
					if (pub.callBackMap.get(callFunc)) {
						callFunc.readVerInfoCallBack(-6, "", "", -1);
					}
				} catch (Exception e) {
				}
			}
			break;
			
			case 25:
				
				try {
					if (pub.pubCallBack != null) {
						
						callFunc = pub.pubCallBack;
						// Code 25 is the first case calling a method that exists only on
						// BlueLockPubCallBackExt. If pubCallBack lacks that interface, the cast
						// throws, the primary report is skipped, and only listeners are tried.
						callFuncExt = (BlueLockPubCallBackExt) callFunc;
						callFuncExt.configWifiHeartBeatCallBack(-6);
					}
				} catch (Exception e) {
				}
				while (iter.hasNext()) {
					try {
						callFunc = (BlueLockPubCallBack) iter.next();
						if (pub.callBackMap.get(callFunc)) {
							// Each listener is cast separately, so base-only listeners drop out
							// one by one while extended listeners in the same map are still
							// notified.
							callFuncExt = (BlueLockPubCallBackExt) callFunc;
							callFuncExt.configWifiHeartBeatCallBack(-6);
						}
					} catch (Exception e) {
					}
				}
				break;
				
				case 32:
					try {
		 				
						if (pub.pubCallBack != null) {
				
							callFunc = pub.pubCallBack;
							callFuncExt = (BlueLockPubCallBackExt) callFunc;
							// Same cast pattern as code 25; codes 32, 33 and 34 each pass only the
							// status.
							callFuncExt.flashAddKeyCallBack(-6);
						}
					} catch (Exception e) {
					}
					while (iter.hasNext()) {
						try {
							callFunc = (BlueLockPubCallBack) iter.next();
							if (pub.callBackMap.get(callFunc)) {
								callFuncExt = (BlueLockPubCallBackExt) callFunc;
								callFuncExt.flashAddKeyCallBack(-6);
							}
						} catch (Exception e) {
						}
					}
					break;
										
				case 33:
					try {
						if (pub.pubCallBack != null) {
					
							callFunc = pub.pubCallBack;
							callFuncExt = (BlueLockPubCallBackExt) callFunc;
							callFuncExt.flashReadKeyWithIndexCallBack(-6);
						}
					} catch (Exception e) {
					}
					while (iter.hasNext()) {
						try {
							callFunc = (BlueLockPubCallBack) iter.next();
							if (pub.callBackMap.get(callFunc)) {
								callFuncExt = (BlueLockPubCallBackExt) callFunc;
								callFuncExt.flashReadKeyWithIndexCallBack(-6);
							}
						} catch (Exception e) {
						}
					}
					break;
					
				case 34:
					try {
						if (pub.pubCallBack != null) {
						
							callFunc = pub.pubCallBack;
							callFuncExt = (BlueLockPubCallBackExt) callFunc;
							callFuncExt.flashDeleteKeyCallBack(-6);
						}
					} catch (Exception e) {
					}
					while (iter.hasNext()) {
						try {
							callFunc = (BlueLockPubCallBack) iter.next();
							if (pub.callBackMap.get(callFunc)) {
								callFuncExt = (BlueLockPubCallBackExt) callFunc;
								callFuncExt.flashDeleteKeyCallBack(-6);
							}
						} catch (Exception e) {
						}
					}
					break;

			case 35:
				try {
					if (pub.pubCallBack != null) {
					
						callFunc = pub.pubCallBack;
						// Same method as code 5, but every value after the status is 0 instead of
						// -6.
						pub.pubCallBack.readDeviceConfigCallBack(-6, 0, 0, 0, 0);
					}
				} catch (Exception e) {
				}
				while (iter.hasNext()) {
					try {
						callFunc = (BlueLockPubCallBack) iter.next();
						if (pub.callBackMap.get(callFunc)) {
							callFunc.readDeviceConfigCallBack(-6, 0, 0, 0, 0);
						}
					} catch (Exception e) {
					}
				}
				break;

			case 36:
				try {
					if (pub.pubCallBack != null) {
					
						callFunc = pub.pubCallBack;
						pub.pubCallBack.setDeviceConfigCallBack(-6);
					}
				} catch (Exception e) {
				}
				while (iter.hasNext()) {
					try {
						callFunc = (BlueLockPubCallBack) iter.next();
						if (pub.callBackMap.get(callFunc)) {
							callFunc.setDeviceConfigCallBack(-6);
						}
					} catch (Exception e) {
					}
				}
				break;

			case 37:
				try {
					if (pub.pubCallBack != null) {
					
						callFunc = pub.pubCallBack;
						// Status -6 with 0 as the second value.
						pub.pubCallBack.readInputStatusCallBack(-6, 0);
					}
				} catch (Exception e) {
				}
				while (iter.hasNext()) {
					try {
						callFunc = (BlueLockPubCallBack) iter.next();
						if (pub.callBackMap.get(callFunc)) {
							callFunc.readInputStatusCallBack(-6, 0);
						}
					} catch (Exception e) {
					}
				}
				break;
					
			case 38:
				try {
					if (pub.pubCallBack != null) {
				
						callFunc = pub.pubCallBack;
						callFuncExt = (BlueLockPubCallBackExt) callFunc;
						// Extended-interface method; receivers without BlueLockPubCallBackExt are
						// skipped through the cast failure.
						callFuncExt.setDefaultDeviceCallBack(-6);
					}
				} catch (Exception e) {
				}
				while (iter.hasNext()) {
					try {
						callFunc = (BlueLockPubCallBack) iter.next();
						if (pub.callBackMap.get(callFunc)) {
							callFuncExt = (BlueLockPubCallBackExt) callFunc;
							callFuncExt.setDefaultDeviceCallBack(-6);
						}
					} catch (Exception e) {
					}
				}
				break;
				
			case 40:
				try {
					if (pub.pubCallBack != null) {
					
						callFunc = pub.pubCallBack;
						callFuncExt = (BlueLockPubCallBackExt) callFunc;
						callFuncExt.confDeviceIdAndUnitCallBack(-6);
					}
				} catch (Exception e) {
				}
				while (iter.hasNext()) {
					try {
						callFunc = (BlueLockPubCallBack) iter.next();
						if (pub.callBackMap.get(callFunc)) {
							callFuncExt = (BlueLockPubCallBackExt) callFunc;
							callFuncExt.confDeviceIdAndUnitCallBack(-6);
						}
					} catch (Exception e) {
					}
				}
				break;
				
			case 41:
				try {
					if (pub.pubCallBack != null) {
						
						callFunc = pub.pubCallBack;
						callFuncExt = (BlueLockPubCallBackExt) callFunc;
						// Both strings are empty rather than null.
						callFuncExt.readDeviceUnitCallBack(-6, "", "");
					}
				} catch (Exception e) {
				}
				while (iter.hasNext()) {
					try {
						callFunc = (BlueLockPubCallBack) iter.next();
						if (pub.callBackMap.get(callFunc)) {
							callFuncExt = (BlueLockPubCallBackExt) callFunc;
							callFuncExt.readDeviceUnitCallBack(-6, "", "");
						}
					} catch (Exception e) {
					}
				}
				break;
				
			case 49:
				try {
					if (pub.pubCallBack != null) {
					
						callFunc = pub.pubCallBack;
						callFuncExt = (BlueLockPubCallBackExt) callFunc;
						callFuncExt.confCommunityUnitCallBack(-6);
					}
				} catch (Exception e) {
				}
				while (iter.hasNext()) {
					try {
						callFunc = (BlueLockPubCallBack) iter.next();
						if (pub.callBackMap.get(callFunc)) {
							callFuncExt = (BlueLockPubCallBackExt) callFunc;
							callFuncExt.confCommunityUnitCallBack(-6);
						}
					} catch (Exception e) {
					}
				}
				break;
				
			case 48:
				try {
					if (pub.pubCallBack != null) {
					
						callFunc = pub.pubCallBack;
						callFuncExt = (BlueLockPubCallBackExt) callFunc;
						// Codes 48 and 51 both pass 0, 0 and null after the status.
						callFuncExt.readCommunityUnitCallBack(-6, 0, 0, null);
					}
				} catch (Exception e) {
				}
				while (iter.hasNext()) {
					try {
						callFunc = (BlueLockPubCallBack) iter.next();
						if (pub.callBackMap.get(callFunc)) {
							callFuncExt = (BlueLockPubCallBackExt) callFunc;
							callFuncExt.readCommunityUnitCallBack(-6, 0, 0, null);
						}
					} catch (Exception e) {
					}
				}
				break;
			
			case 50:
				try {
					if (pub.pubCallBack != null) {
					
						callFunc = pub.pubCallBack;
						callFuncExt = (BlueLockPubCallBackExt) callFunc;
						callFuncExt.delCommunityUnitCallBack(-6);
					}
				} catch (Exception e) {
				}
				while (iter.hasNext()) {
					try {
						callFunc = (BlueLockPubCallBack) iter.next();
						if (pub.callBackMap.get(callFunc)) {
							callFuncExt = (BlueLockPubCallBackExt) callFunc;
							callFuncExt.delCommunityUnitCallBack(-6);
						}
					} catch (Exception e) {
					}
				}
				break;
				
			case 51:
				try {
					if (pub.pubCallBack != null) {
					
						callFunc = pub.pubCallBack;
						callFuncExt = (BlueLockPubCallBackExt) callFunc;
						// Same argument shape as code 48: zeros, then a null last argument.
						callFuncExt.readLockRecordCallBack(-6, 0, 0, null);
					}
				} catch (Exception e) {
				}
				while (iter.hasNext()) {
					try {
						callFunc = (BlueLockPubCallBack) iter.next();
						if (pub.callBackMap.get(callFunc)) {
							callFuncExt = (BlueLockPubCallBackExt) callFunc;
							callFuncExt.readLockRecordCallBack(-6, 0, 0, null);
						}
					}	
					catch (Exception e) {
					}
				}
				break;
				
			case 52:
				try {
					if (pub.pubCallBack != null) {
					
						callFunc = pub.pubCallBack;
						callFuncExt = (BlueLockPubCallBackExt) callFunc;
						callFuncExt.delLockRecordCallBack(-6);
					}
				} catch (Exception e) {
				}
				while (iter.hasNext()) {
					try {
						callFunc = (BlueLockPubCallBack) iter.next();
						if (pub.callBackMap.get(callFunc)) {
							callFuncExt = (BlueLockPubCallBackExt) callFunc;
							callFuncExt.delLockRecordCallBack(-6);
						}
					} catch (Exception e) {
					}
				}
				break;
				
			case 53:
				try {
					if (pub.pubCallBack != null) {
				
						callFunc = pub.pubCallBack;
						callFuncExt = (BlueLockPubCallBackExt) callFunc;
						// The string argument is empty.
						callFuncExt.readGPRSAPNCallBack(-6, "");
					}
				} catch (Exception e) {
				}
				while (iter.hasNext()) {
					try {
						callFunc = (BlueLockPubCallBack) iter.next();
						if (pub.callBackMap.get(callFunc)) {
							callFuncExt = (BlueLockPubCallBackExt) callFunc;
							callFuncExt.readGPRSAPNCallBack(-6, "");
						}
					} catch (Exception e) {
					}
				}
				break;
				
			case 54:
				try {
					if (pub.pubCallBack != null) {
					
						callFunc = pub.pubCallBack;
						callFuncExt = (BlueLockPubCallBackExt) callFunc;
						// This call passes -6, like the other cases, so a receiver checking for
						// -6 recognises it as a timeout.
						callFuncExt.setGPRSAPNCallBack(-6);
					}
				} catch (Exception e) {
				}
				while (iter.hasNext()) {
					try {
						callFunc = (BlueLockPubCallBack) iter.next();
						if (pub.callBackMap.get(callFunc)) {
							callFuncExt = (BlueLockPubCallBackExt) callFunc;
							callFuncExt.setGPRSAPNCallBack(-6);
						}
					} catch (Exception e) {
					}
				}
				
				break;
			// Codes with no case, such as 0, 26 to 31, 42 to 47 and anything above 54, get no
			// callback; only the disconnect at the top has run.
			default:
				break;	
		}
		
		} catch (Exception e) {
		}		
		
		// Every Exception raised above is swallowed, so none escapes to the Looper.
		return;
    }
}
