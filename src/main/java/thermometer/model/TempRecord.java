/*
 * A plain mutable holder that TempDecoder fills; toString joins the date and the value with one
 * space, for example "<date> 36.5".
 */
package thermometer.model;

/**
 * One stored reading of the thermometer: when it was taken ("yyyy-MM-dd HH:mm:ss") and the temperature.
 */
public class TempRecord {
    public String m_saveDate;
    public float m_data;

    public TempRecord(String saveDate, float data) {
        m_saveDate = saveDate;
        m_data = data;
    }

    @Override
    public String toString() {
        return m_saveDate + " " + m_data;
    }
}
