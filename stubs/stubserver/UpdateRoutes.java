// Part of the stub server (stand-in for the app's backend): the update descriptions the app reads on
// start (channel "app") and from the settings screen (channel "iHome"); read through the settings
// updateUrl and appUpdateUrl; and the pages the settings screen opens: the service agreement and the
// about page (setting aboutUrl).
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
        s.on("nacityhome/api/protocolController/getProtocol", c -> DoorRoutes.page("服务协议",
                "<p>欢迎使用本社区服务。注册、登录即表示您同意遵守物业服务中心的各项管理规定，"
                        + "并对填写信息的真实性负责。</p>"));
        // 关于页面, 显示请求带来的版本号
        s.on("static/html/about.html", c -> DoorRoutes.page("关于我们",
                "<p>当前版本 " + String.valueOf(c.str("version")).replaceAll("[^0-9A-Za-z._-]", "") + "</p>"));
    }
}
