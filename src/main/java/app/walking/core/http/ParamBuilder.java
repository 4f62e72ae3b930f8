package app.walking.core.http;

import com.loopj.android.http.RequestParams;

/**
 * Collects request fields as (value, name); the third argument marks the last field of a request
 * (10000) and is not sent.
 */
public class ParamBuilder {
    public final RequestParams params = new RequestParams();

    /**
     * Value comes first, reversing RequestParams.put(name, value); swapping them sends names as
     * values.
     */
    public ParamBuilder add(String value, String name, int flag) {
        params.put(name, value);
        return this;
    }

    public RequestParams build() {
        return params;
    }
}
