/*
 * Callback pair reporting either a load's response message or its failure.
 */
package com.ralrovel.base;

import com.ralrovel.domain.MessageTo;

public interface LoadListener {
    void loadSuccess(MessageTo messageTo);
    void loadFail(Throwable throwable);
}
