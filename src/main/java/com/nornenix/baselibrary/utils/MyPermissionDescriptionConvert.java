/*
 * Turns a permission list into explanatory text. MyPermissionNameConvert maps the permissions to
 * display names, and each name gets a fixed Chinese explanation.
 */
package com.nornenix.baselibrary.utils;

import android.content.Context;

import com.nornenix.baselibrary.R;

import java.util.List;

public final class MyPermissionDescriptionConvert {
    public static String buildDescription(Context context, List<String> permissions) {
        StringBuilder builder = new StringBuilder();
        List<String> permissionNameList = MyPermissionNameConvert.permissionsToNames(context, permissions);
        for (String permissionName : permissionNameList) {
            builder.append(permissionName)
                    .append(context.getString(R.string.common_permission_colon))
                    .append(getDescription(context,permissionName))
                    .append("\n");
        }
        // Each line holds the name, the colon string and the explanation, followed by a newline.
        // trim drops the last newline, and an empty list yields an empty string.
        return builder.toString().trim();
    }

    public static String getDescription(Context context, String permissionName) {
         // Names are compared exactly against three fixed strings. Any other name gets the generic
         // explanation, and a null name throws.
         if (permissionName.equals("相机权限")){
           return "便于您使"+
                   "用该功能拍摄上传的图片以及扫码功能";
         }else if (permissionName.equals("存储权限")){
             return "便于您使用"+
                     "该功能上传您的照片/图片/及用于更换头像、意见反馈、保存相册、分享与聊天等场景中读取和写入相册";
         }else if (permissionName.equals("麦克风权限")){
             return "便于您使用"+
                     "语音识别文字功能与聊天语音场景";
         }else
         return "便于便于您使用"+
                 "该功能的后续业务顺利进行";
    }
}
