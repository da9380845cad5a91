// Stand-in for Google's User Messaging Platform (consent service, not rebuilt here).
package com.google.android.ump;

public final class FormError {
}
