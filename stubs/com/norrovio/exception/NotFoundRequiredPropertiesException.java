// Stand-in for the SALESmanago-style mobile marketing SDK (the renamed com.norrovio vendor library, not
// served; an outside marketing-automation service): thrown when the library's required configuration is missing.
package com.norrovio.exception;

public class NotFoundRequiredPropertiesException extends Exception {
}
