/*
 * Reads details of the host application from an Android Context (its label, version name and
 * minimum SDK level) and checks whether a class can be loaded by name. Each reader catches any
 * exception and returns an empty string, so callers get "" rather than an error. Strings used
 * inside are rebuilt at call time by decode from static tables, which the static initializer fills
 * through initTables before any method runs.
 */
package com.pelvinex.checkout;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Build;

/**
 * Class to access Application Information.
 *
 */
final class AppInfo {

    static {
        // Runs once at class load, so decode always finds its tables set.
        initTables();
    }

    static String getAppLabel(Context context) {
        try {
            final ApplicationInfo applicationInfo = context.getApplicationInfo();
            final int stringId = applicationInfo.labelRes;
            // A labelRes of 0 means there is no string resource, so the raw nonLocalizedLabel is
            // used; otherwise the label is resolved through the context and follows the current
            // locale.
            return stringId == 0 ? applicationInfo.nonLocalizedLabel.toString() : context.getString(stringId);
        } catch(Exception e) {
            decode((byte)0, -105, 630517148, (short)107, -2056441324).intern();
            e.getMessage();
            return "";
        }
    }

    static String getVersionName(Context context) {
        String appVersion = "";
        try {
            PackageInfo pInfo;
            // Flags of 0 ask for the basic PackageInfo with no optional sections.
            pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appVersion = pInfo.versionName;
        } catch (Exception e) {
            decode((byte)0, -105, 630517148, (short)56, -2056441299).intern();
            e.getMessage();
            return "";
        }
        return appVersion;
    }

    static String getMinSdkVersion(Context context) {
    	try{
    		int sdkVersionInt = Build.VERSION.SDK_INT;
            // ApplicationInfo.minSdkVersion exists from API 24, so it is read only when SDK_INT is
            // above 23; on older devices, or with a null context or ApplicationInfo, the result is
            // "".
            if ((sdkVersionInt > 23) && context != null && context.getApplicationInfo() != null) {
                return String.valueOf(context.getApplicationInfo().minSdkVersion);
            }
            return "";
        } catch(Exception e) {
            decode((byte)0, -105, 630517148, (short)-63, -2056441268).intern();
            e.getMessage();
            return "";
        }
    }

    static boolean isClassPresent() {
        try {
            // Class.forName throws ClassNotFoundException when the class is absent, which maps to
            // false.
            Class.forName(decode((byte)0, -105, 630517142, (short)36, -2056441234).intern());
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }
    
    /**
     * Shared decode state, written only by initTables.
     */
    private static int index1, index3, offset;
    private static byte[] byteInit; 
    private static short[] shortInit;
    
	/**
	 * A length of index + index3 equal to -1 switches to the table path; for example -105 + 104
	 * gives -1. The first char comes from index5 + index1, and each later char adds (table entry +
	 * shortKey) XOR byteKey.
	 */
	private static String decode(byte byteKey, int index, int index5, short shortKey, int intKey) { 
		
		StringBuilder decoded = new StringBuilder();
		int length = index + index3;
		boolean fromTable = length == -1;
		
		// a length of -1 means the real length is stored in the table
		if(fromTable){
			if(byteInit!=null){
				length = (byte) (byteInit[offset+intKey] + index3);
			}else{
				length = (short) (shortInit[offset+intKey] + index3);
			}
		}
    	  		
		// Zero or negative length yields an empty string.
		if(length > 0){
			// x starts at the last entry and walks down; on the table path the +1 skips the stored
			// length, so entries offset+intKey+1 through offset+intKey+length-1 are read.
			int x = intKey + length - 2 + offset + (fromTable ? 1 : 0);
			char c = (char) (index5 + index1); 
			decoded.append(c);
			for(int i=1;i<length;i++){
				short delta;
				if(byteInit != null)
					delta = (byte) (byteInit[x--] + shortKey);
				else
					delta = (short) (shortInit[x--] + shortKey);
				// Compound assignment narrows back to char, so the sum wraps modulo 65536.
				c += delta ^ byteKey;
				decoded.append(c);
			}
		}
		
		return decoded.toString();
	}
	
	/**
	 * Only byteInit is set, so decode takes the byte branch and shortInit stays null.
	 */
	static void initTables() {
		
		byteInit = new byte[] {};
		index1 =-630517045;
		offset =2056441324;
		index3=104;
		
	}
    
}
