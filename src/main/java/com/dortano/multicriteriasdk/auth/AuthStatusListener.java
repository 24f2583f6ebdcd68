/*
 * Single-method interface, so a lambda can serve as the listener.
 */
package com.dortano.multicriteriasdk.auth;

import com.dortano.multicriteriasdk.utils.AuthStatus;

/**
 * Hears the outcome of the SDK authentication.
 */
public interface AuthStatusListener {
    void onAuthStatus(AuthStatus status);
}
