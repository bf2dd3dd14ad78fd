/*
 * Search callbacks on the main thread: started, then each new address once, then stopped.
 */
package com.zenrotec.goldedstewardtwo.library.search.response;

import com.zenrotec.goldedstewardtwo.library.search.SearchResult;

public interface SearchResponse {
    void onSearchStarted();

    void onDeviceFounded(SearchResult device);

    void onSearchStopped();

    void onSearchCanceled();
}
