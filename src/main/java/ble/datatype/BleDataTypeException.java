/*
 * Checked exception, since it extends Exception, with an optional detail message.
 */
package ble.datatype;

public class BleDataTypeException extends Exception {

    public BleDataTypeException() {
    }

    public BleDataTypeException(String message) {
        super(message);
    }
}
