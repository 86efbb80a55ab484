/*
 * Copies an AddData's title, content and its image, video and voice file values into a new
 * SchoolModuleSub, and returns null for a null input instead of building an empty object.
 */
package com.melsaria.child.convert;

import com.melsaria.child.model.AddData;
import com.melsaria.child.model.SchoolModuleSub;

public class AddData2SchoolModuleSub {

    public static SchoolModuleSub  convert(AddData item){
        if (item == null)return null;
        SchoolModuleSub childLife=new SchoolModuleSub();
        childLife.setTitle(item.getTitle());
        childLife.setContent(item.getContent());
        childLife.setImageFiles(item.getImageFiles());
        childLife.setVideoFiles(item.getVideoFiles());
        childLife.setVoiceFiles(item.getVoiceFiles());
        return childLife;
    }
}
