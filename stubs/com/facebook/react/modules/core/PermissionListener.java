// Stand-in for React Native (com.facebook.react.modules.core), a JavaScript host that is not rebuilt here.
package com.facebook.react.modules.core;

public interface PermissionListener {
    boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
