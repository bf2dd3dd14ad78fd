// Stand-in for the lift/door controller SDK's callback interfaces (com.intelligoo.sdk LibInterface).
package com.intelligoo.sdk;

import android.os.Bundle;

public interface LibInterface {
    interface ManagerCallback {
        void setResult(int result, Bundle bundle);
    }
}
