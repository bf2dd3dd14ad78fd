// Stand-in for okhttputils' GetBuilder: a GET request.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.Request;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {
    @Override
    public RequestCall build() {
        Request.Builder builder = new Request.Builder().url(url).get();
        for (java.util.Map.Entry<String, String> e : headers.entrySet()) {
            builder.addHeader(e.getKey(), e.getValue());
        }
        return new RequestCall(builder);
    }
}
