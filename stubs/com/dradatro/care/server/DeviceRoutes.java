// Stand-in server (see StandInServer): the device endpoints. A device the server knows is an entry of
// Store.devices (putDevice); binding makes the user its owner, and a device owned by another user is refused
// with "…已绑定|<owner's phone>". Glucose meters are rows of the user's "devices" list (status 1 bound, 0 history);
// BP meters are rows of "bpDevices".
package com.dradatro.care.server;

import com.alibaba.fastjson.JSONObject;
import com.example.network.api.APIConfig.NetApi;

import java.util.ArrayList;
import java.util.List;

public final class DeviceRoutes {
    private DeviceRoutes() {
    }

    /** Makes a device known to the server: a meter by serial (mac bare hex), or a BP meter by MAC (sn null). */
    public static void putDevice(Store store, String sn, String mac, String productName, String productDesc,
                                 String productProtocol) {
        JSONObject device = new JSONObject(true);
        device.put("deviceSn", sn);
        device.put("mac", mac);
        device.put("productName", productName);
        device.put("productDesc", productDesc);
        device.put("productProtocol", productProtocol);
        store.devices.put(sn != null ? sn : mac, device);
    }

    static void register(StandInServer server) {
        server.route(NetApi.USER_DEVICE_LIST_URL, true, call -> rows(call.user.list("devices")));
        server.route(NetApi.BIND_DEVICE_URL, true, call -> {
            String sn = call.require("deviceSn", "设备SN号").toUpperCase();
            JSONObject device = claim(call, sn);
            List<JSONObject> rows = call.user.list("devices");
            synchronized (rows) {
                JSONObject row = find(rows, "deviceSn", sn);
                if (row == null) {
                    row = new JSONObject(true);
                    row.put("id", call.store.newId());
                    row.put("deviceSn", sn);
                    row.put("productName", device.getString("productName"));
                    JSONObject product = new JSONObject(true);
                    product.put("productProtocol", device.getString("productProtocol"));
                    JSONObject inner = new JSONObject(true);
                    inner.put("mac", device.getString("mac"));
                    inner.put("product", product);
                    row.put("device", inner);
                    rows.add(row);
                }
                row.put("status", 1);
            }
            return null;
        });
        server.route(NetApi.UNBIND_DEVICE_URL, true, call -> unbind(call, call.require("deviceSn", "设备SN号")));
        server.route(NetApi.BATCH_UNBIND_DEVICE_URL, true, call -> {
            for (String sn : call.require("deviceSn", "设备SN号").split(",")) {
                if (!sn.trim().isEmpty()) unbind(call, sn.trim());
            }
            return null;
        });
        // clears the history: the rows no longer bound
        server.route(NetApi.BATCH_DEL_USER_DEVICE, true, call -> {
            List<JSONObject> rows = call.user.list("devices");
            synchronized (rows) {
                rows.removeIf(row -> row.getIntValue("status") != 1);
            }
            return null;
        });

        server.route(NetApi.GET_USER_BP_DEVICE_LIST, true, call -> rows(call.user.list("bpDevices")));
        server.route(NetApi.USER_BIND_BP_DEVICE_LIST, true, call -> bindMeter(call, "bpDevices"));
        server.route(NetApi.USER_UNBIND_BP_DEVICE_LIST, true, call -> unbindMeter(call, "bpDevices"));
        // body-fat scales: one endpoint binds (paramType 1) or unbinds (paramType 2)
        server.route(NetApi.GET_USER_BF_DEVICE_LIST, true, call -> rows(call.user.list("bfDevices")));
        server.route(NetApi.USER_UNBIND_BF_DEVICE_LIST, true, call -> call.params.getIntValue("paramType") == 1
                ? bindMeter(call, "bfDevices") : unbindMeter(call, "bfDevices"));
    }

    /** A BP meter or scale, known by its MAC (param), added to the caller's list. */
    private static Object bindMeter(Call call, String list) throws ApiError {
        String mac = call.require("param", "设备MAC");
        JSONObject device = claim(call, mac);
        List<JSONObject> rows = call.user.list(list);
        synchronized (rows) {
            if (find(rows, "mac", mac) == null) {
                JSONObject row = new JSONObject(true);
                row.put("id", call.store.newId());
                row.put("mac", mac);
                row.put("status", 1);
                row.put("productName", device.getString("productName"));
                row.put("productDesc", device.getString("productDesc"));
                row.put("productId", mac);
                row.put("userId", call.user.info.getString("id"));
                rows.add(row);
            }
        }
        return null;
    }

    private static Object unbindMeter(Call call, String list) throws ApiError {
        String mac = call.require("param", "设备MAC");
        List<JSONObject> rows = call.user.list(list);
        synchronized (rows) {
            if (!rows.removeIf(row -> mac.equals(row.getString("mac")))) throw new ApiError(400, "设备未绑定");
        }
        release(call, mac);
        return null;
    }

    /** The known device under key, now owned by the caller; refused when unknown or owned by another user. */
    private static JSONObject claim(Call call, String key) throws ApiError {
        JSONObject device = call.store.devices.get(key);
        if (device == null) throw new ApiError(400, "设备不存在");
        synchronized (device) {
            Object owner = device.get("owner");
            if (owner != null && owner != call.user) {
                throw new ApiError(400, "该设备已绑定|" + ((Store.User) owner).info.getString("phone"));
            }
            device.put("owner", call.user);
        }
        return device;
    }

    private static void release(Call call, String key) {
        JSONObject device = call.store.devices.get(key);
        if (device != null) {
            synchronized (device) {
                if (device.get("owner") == call.user) device.remove("owner");
            }
        }
    }

    private static Object unbind(Call call, String sn) throws ApiError {
        List<JSONObject> rows = call.user.list("devices");
        synchronized (rows) {
            JSONObject row = find(rows, "deviceSn", sn.toUpperCase());
            if (row == null || row.getIntValue("status") != 1) throw new ApiError(400, "设备未绑定");
            row.put("status", 0);
        }
        release(call, sn.toUpperCase());
        return null;
    }

    private static JSONObject find(List<JSONObject> rows, String key, String value) {
        for (JSONObject row : rows) {
            if (value.equals(row.getString(key))) return row;
        }
        return null;
    }

    private static List<JSONObject> rows(List<JSONObject> rows) {
        synchronized (rows) {
            return new ArrayList<>(rows);
        }
    }
}
