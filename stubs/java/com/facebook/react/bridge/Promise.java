// Stand-in for React Native bridge.Promise: the answer a native method gives to JS.
package com.facebook.react.bridge;

public interface Promise {

    void resolve(Object value);

    void reject(Throwable throwable);
}
