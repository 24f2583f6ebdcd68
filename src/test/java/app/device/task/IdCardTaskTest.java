/*
 * Drives IdCardTask.readIdCard against a Robolectric RFCOMM socket whose input another thread
 * fills with three framed replies, then checks the decoded holder data. reply frames each body,
 * field makes fixed-width UTF-16LE text, and the test joins the fields into the 256-byte text
 * block of the read reply. The task's reader is replaced with an open IdCardReader on this socket,
 * so readIdCard reads from it.
 */
package app.device.task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.Context;

import com.dortano.multicriteriasdk.bean.SnDataIdCard;
import com.dortano.multicriteriasdk.entity.SNDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import app.idcard.reader.IdCardReader;

/** The ID card reader's replies (find, select, read) turned into the holder's data (devices.md P30). */
@RunWith(RobolectricTestRunner.class)
public class IdCardTaskTest {

    private static byte[] reply(byte[] body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0xAA, (byte) 0xAA, (byte) 0xAA, (byte) 0x96, 0x69}, 0, 5);
        // The length counts the body plus the check byte and is written big-endian; for body 00 00
        // 9F it is 4, giving 00 04 and a check of 00^04^00^00^9F = 9B.
        int len = body.length + 1;
        byte xor = (byte) ((len >> 8) ^ len);
        for (byte b : body) {
            xor ^= b;
        }
        out.write(len >> 8);
        out.write(len);
        out.write(body, 0, body.length);
        out.write(xor);
        return out.toByteArray();
    }

    private static byte[] field(String text, int bytes) {
        byte[] out = new byte[bytes];
        Arrays.fill(out, (byte) 0);
        // Every even offset gets 0x20, so unused room reads as UTF-16LE spaces; 张三 takes 4 of 30
        // bytes, leaving 13 spaces. Text longer than the field makes arraycopy throw.
        for (int i = 0; i < bytes; i += 2) {
            out[i] = 0x20;
        }
        byte[] le = text.getBytes(StandardCharsets.UTF_16LE);
        System.arraycopy(le, 0, out, 0, le.length);
        return out;
    }

    @Test
    public void cardTextGivesNameSexIdAddressAndBirthday() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        IdCardTask task = new IdCardTask(app, new SNDevice(SNDevice.DEVICE_ID_CARD, "00:11:22:33:44:77"));
        BluetoothSocket socket = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()
                .getRemoteDevice("00:11:22:33:44:77").createRfcommSocketToServiceRecord(task.sppUuid);
        socket.connect();
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        // The widths 30+2+4+16+70+36+98 add up to 256, the block length copied below.
        for (byte[] f : new byte[][]{field("张三", 30), field("1", 2), field("01", 4), field("19900102", 16),
                field("北京市东城区", 70), field("110101199001021234", 36), new byte[98]}) {
            text.write(f, 0, f.length);
        }
        ByteArrayOutputStream read = new ByteArrayOutputStream();
        // The big-endian values 0x0100 and 0x0400 are 256 and 1024, the sizes of the text block
        // and of the zero block written after it.
        read.write(new byte[]{0, 0, (byte) 0x90, 0x01, 0x00, 0x04, 0x00}, 0, 7);
        read.write(text.toByteArray(), 0, 256);
        read.write(new byte[1024], 0, 1024);
        OutputStream feeder = shadowOf(socket).getInputStreamFeeder();
        // Writes happen while readIdCard blocks on the socket input; errors are swallowed, so a
        // failure shows only as wrong card data.
        Thread device = new Thread(() -> {
            try {
                feeder.write(reply(new byte[]{0, 0, (byte) 0x9F}));
                feeder.write(reply(new byte[]{0, 0, (byte) 0x90}));
                feeder.write(reply(read.toByteArray()));
                feeder.flush();
            } catch (Exception ignored) {
            }
        });
        device.start();

        task.reader = new IdCardReader(socket);
        task.reader.setOpen(true);
        SnDataIdCard card = task.readIdCard();
        // Joined after the read, with a 5 s limit so that a stuck writer cannot hold the test.
        device.join(5000);

        assertEquals("张三", card.getName());
        assertEquals(1, card.getSex());
        assertEquals("110101199001021234", card.getIdCard());
        assertEquals("北京市东城区", card.getAddress());
        // The birthday field 19900102 is expected back with dashes.
        assertEquals("1990-01-02", card.getBirthday());
    }
}
