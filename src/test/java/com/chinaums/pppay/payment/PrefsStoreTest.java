/*
 * Round-trips each kind of value through PrefsStore on a fresh Robolectric application. The values
 * are the default pay card JSON and its flag, the selected coupon, an int view state, the
 * password-less amount and the bound-card list.
 */
package com.chinaums.pppay.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefsStoreTest {

    @Test
    public void whatIsStoredIsReadBack() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // Robolectric gives each test an empty store, so no card is set yet.
        assertFalse(PrefsStore.hasDefaultUserPayCard(ctx));

        PrefsStore.setDefaultUserPayCardInfo(ctx, "{\"seed\":\"s-1\",\"usrsysid\":\"u-7\",\"bankName\":\"工商银行\"}");
        JSONObject card = new JSONObject(PrefsStore.getDefaultUserPayCardInfo(ctx));
        assertEquals("s-1", card.getString("seed"));
        assertEquals("工商银行", card.getString("bankName"));
        // Storing the card info alone is enough to turn the flag true.
        assertTrue(PrefsStore.hasDefaultUserPayCard(ctx));

        PrefsStore.setSelectCouponInfo(ctx, "{\"couponHexNo\":\"0A1F\"}");
        JSONObject coupon = new JSONObject(PrefsStore.getSelectCouponInfo(ctx));
        assertEquals("0A1F", coupon.getString("couponHexNo"));
        // The stored JSON has no couponNo, yet the read-back object holds an empty string for it,
        // so the getter does not return the stored text verbatim. JSONObject.getString would throw
        // on a missing key.
        assertEquals("", coupon.getString("couponNo"));

        PrefsStore.setPospassportViewState(ctx, 19);
        assertEquals(19, PrefsStore.getPospassportViewState(ctx));
        PrefsStore.setPasswordLessAmt(ctx, "300");
        assertEquals("300", PrefsStore.getPasswordLessAmt(ctx));
        PrefsStore.setAllUserBindcardInfo(ctx, "[{\"cardNum\":\"6222000011112222\"}]");
        // The bound-card list is compared as exact text, not parsed.
        assertEquals("[{\"cardNum\":\"6222000011112222\"}]", PrefsStore.getAllUserBindcardInfo(ctx));
    }
}
