/*
 * Answers role questions from the session's four-character role string, where each character is
 * '1' when that role is held. Index 0 is group, 1 gardener, 2 teacher and 3 parent. Every call
 * re-reads the role from the session.
 */
package com.melsaria.child.setting;

import com.melsaria.child.application.QibuApp;

public class Role {

    private static int current;

    public static boolean hasParent(){//是否有家长权限
        String role = QibuApp.getApp().getSession().getRole();
        return role.charAt(3)=='1';
    }

    public static boolean hasTeacher(){//是否有老师权限
        String role = QibuApp.getApp().getSession().getRole();
        return role.charAt(2)=='1';
    }

    public static boolean hasGardener(){//是否有园长权限
        String role = QibuApp.getApp().getSession().getRole();
        return role.charAt(1)=='1';
    }

    public static boolean hasGroup(){//是否有园区集团权限
        String role = QibuApp.getApp().getSession().getRole();
        return role.charAt(0)=='1';
    }

    public static boolean hasMultiIdentify(){//是否有多重身份
        String role = QibuApp.getApp().getSession().getRole();
        int sum=0;
        for (int i=0;i<role.length();i++){
            boolean s = (role.charAt(i)=='1');
            if (s){
                sum++;
            }
        }
        // Two or more '1' flags count as multiple identities, so "0011" gives a sum of 2 and
        // returns true.
        return !(sum <= 1);
    }

    public static boolean isParent(){//只是家长
        // Exact match means the user holds the parent role and no other.
        return QibuApp.getApp().getSession().getRole().equals("0001");
    }

    public static boolean isTeacher(){//只是老师
        return QibuApp.getApp().getSession().getRole().equals("0010");
    }

    public static boolean isGardener(){//只是园长
        return QibuApp.getApp().getSession().getRole().equals("0100");
    }

    public static boolean isGroup(){//只是集团
        return QibuApp.getApp().getSession().getRole().equals("1000");
    }

    public static int getCurrent(){//0 全部, 1 家长, 2 老师, 4 园长
        switch (QibuApp.getApp().getSession().getRole()){
            case "0001": return 1;
            case "0010": return 2;
            case "0100": return 4;
            // Multi-role strings such as "0011" return 0, and so does the group-only string
            // "1000".
            default: return 0;
        }
    }

    public static void setCurrent(int role){
        Role.current = role;
    }
}
