/*
 * Three lock operations: open or close with a device id and a password, and drop the connection.
 */
package com.dh.bluelock.imp;

import com.dh.bluelock.object.LEDevice;

/**
 * 一键开门：连接、校验密码、开关门、断开
 */
public interface OneKeyInterface {

    void oneKeyOpenDevice(LEDevice device, String deviceId, String psw);

    void oneKeyCloseDevice(LEDevice device, String deviceId, String psw);

    void oneKeyDisconnectDevice(LEDevice device);
}
