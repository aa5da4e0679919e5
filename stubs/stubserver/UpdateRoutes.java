// Part of the stub server (stand-in for the app's backend): the update descriptions the app reads on
// start (channel "app") and from the settings screen (channel "iHome"); read through the settings
// updateUrl and appUpdateUrl.
package stubserver;

import com.google.gson.JsonObject;

class UpdateRoutes {
    static void register(StubServer s) {
        Db db = s.db;
        s.on("appUpdate/{channel}/android-update.html", c -> {
            JsonObject update = db.find("appUpdates", "channel", c.var(0));
            if (update == null) {
                throw new StubServer.Fail("no such path: " + c.path);
            }
            JsonObject out = update.deepCopy();
            out.remove("channel");
            if (!out.get("downloadUrl").getAsString().startsWith("http")) {
                out.addProperty("downloadUrl", s.baseUrl + out.get("downloadUrl").getAsString());
            }
            return new StubServer.Raw(out);
        });
    }
}
