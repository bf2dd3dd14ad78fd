/*
 * Declares one hook, checkRuntime, taking nothing and returning nothing.
 */
package com.zenrotec.goldedstewardtwo.library;

public interface RuntimeChecker {
   void checkRuntime();
}
