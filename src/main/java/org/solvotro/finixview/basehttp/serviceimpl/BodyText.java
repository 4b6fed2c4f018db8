package org.solvotro.finixview.basehttp.serviceimpl;

import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

/**
 * Reads a reply body as text (once; string() closes it).
 */
class BodyText implements Function<ResponseBody, String> {
    @Override
    public String apply(ResponseBody responseBody) throws Exception {
        return responseBody.string();
    }
}
