package com.zenrotec.entities;

/**
 * 推送未读标记
 */
public class Msg {
    /** 物业消息 */
    public boolean PROPERTY_MSG;
    /** 反馈 */
    public boolean FEEDBACK;
}
