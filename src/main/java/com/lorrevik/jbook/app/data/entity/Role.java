/*
 * Three roles, each carrying a display label.
 */
package com.lorrevik.jbook.app.data.entity;

public enum Role {
    STUDENT("学生"),
    TEACHER("老师"),
    PARENTS("家长");

    private String roleName;

    Role(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleName() {
        return roleName;
    }

    /**
     * Looks up a role by exact enum name. An unmatched value, such as teacher in lowercase or
     * null, is returned unchanged.
     */
    public static String getRoleName(String role) {
        for (Role r : Role.values()) {
            if (r.name().equals(role)) {
                return r.getRoleName();
            }
        }
        return role;
    }
}
