package cn.jpush.android.api;

import java.io.Serializable;
import java.util.Set;

/**
 * Stand-in for JPush's result of a tag, alias or mobile-number operation.
 */
public class JPushMessage implements Serializable {
    public int sequence;
    public int errorCode;
    public String alias;
    public Set<String> tags;
    public String mobileNumber;
    public boolean tagCheckStateResult;

    public int getSequence() {
        return sequence;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getAlias() {
        return alias;
    }

    public Set<String> getTags() {
        return tags;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public boolean getTagCheckStateResult() {
        return tagCheckStateResult;
    }
}
