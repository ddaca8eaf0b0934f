/*
 * Answers role questions about the signed-in user by reading the "user_info" JSON string from
 * SPUtils and parsing it with Gson into a UserEntity, then scanning its role-type list for a fixed
 * role string. Each call re-reads and re-parses the stored data, so results follow whatever was
 * last saved, while the list overload checks a list supplied by the caller.
 */
package com.torvevel.app.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.torvevel.app.ui.mine.entry.UserEntity;

import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

public class UserTypeManage {
    /**
     * 验证导师权限
     *
     * @return
     */
    public static boolean isTutorType() {
        // If nothing usable is stored under "user_info", Gson yields null and the fallback branch
        // below decides.
        UserEntity userEntity = new Gson().fromJson(SPUtils.getInstance().getString("user_info"), UserEntity.class);
        if (userEntity != null) {
            if (userEntity.getRoleTypes() != null && userEntity.getRoleTypes().size() > 0) {
                for (String roleType : userEntity.getRoleTypes()) {
                    if (roleType.equals("celebrity")) {
                        return true;
                    }
                }
                return false;
            } else {
                return false;
            }
        } else {
            // With no parsed user, any non-empty stored "userType" value counts as tutor.
            return !TextUtils.isEmpty(SPUtils.getInstance().getString("userType"));
        }
    }

    /**
     * 验证导师权限
     *
     * @return
     */
    public static boolean isTutorType(List<String> roleTypes) {
        // A null or empty list gives false; only an exact, case-sensitive "celebrity" entry gives
        // true.
        if (roleTypes != null && roleTypes.size() != 0) {
            for (String roleType : roleTypes) {
                if (roleType.equals("celebrity")) {
                    return true;
                }
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * 验证品鉴师权限
     *
     * @return
     */
    public static boolean isReviewType() {
        UserEntity userEntity = new Gson().fromJson(SPUtils.getInstance().getString("user_info"), UserEntity.class);
        // Unlike isTutorType(), a missing user record gives false here, with no fallback.
        if (userEntity != null && userEntity.getRoleTypes() != null && userEntity.getRoleTypes().size() > 0) {
            for (String roleType : userEntity.getRoleTypes()) {
                if (roleType.equals("assessor")) {
                    return true;
                }
            }
        }
        return false;
    }

}
