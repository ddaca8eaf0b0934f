// Stand-in for React Native ReactInstanceManager: would run the JS bundle; the stand-in runs nothing.
package com.facebook.react;

public class ReactInstanceManager {
}
