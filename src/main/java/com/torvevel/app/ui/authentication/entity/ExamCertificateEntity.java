/*
 * Pairs a certificate code string with its name; both fields are read-only.
 */
package com.torvevel.app.ui.authentication.entity;

public class ExamCertificateEntity {

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
