/*
 * Callback for a picture choice that either returns the chosen photos or reports failure.
 */
package com.zenrotec.activity.main;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.util.List;

/**
 * 图片选择回调
 */

public interface PictureChoseListener {
    void choseSuccess(List<PhotoInfo> pictureList);

    void choseFail();
}
