/*
 * Read-only bundle of five strings: bucket, domain, operator, policy and signature. None has a
 * setter, so this class's own code never assigns them.
 */
package com.torvevel.app.ui.authentication.entity;

public class UpyunEntity {

    private String bucket;
    private String domain;
    private String operator;
    private String policy;
    private String signature;

    public String getBucket() {
        return bucket;
    }

    public String getDomain() {
        return domain;
    }

    public String getOperator() {
        return operator;
    }

    public String getPolicy() {
        return policy;
    }

    public String getSignature() {
        return signature;
    }
}
