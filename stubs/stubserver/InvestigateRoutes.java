// Part of the stub server (stand-in for the app's backend): community surveys (调查问卷). The app lists
// them; answering happens in the survey page its WebView loads, one answer sheet a user.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

class InvestigateRoutes {
    static void register(StubServer s) {
        Db db = s.db;
        // 小区的问卷, 新的在前; investigateQty 为参与人数
        s.on("otherservice/api/investigateApp/findInvestigateList", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : Db.page(Db.newest(db.where("investigates", "apartmentId", c.str("apartmentId")), "createTime"),
                    Math.max(1, c.num("pageNumber", 1)), NoticeRoutes.size(c))) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                row.remove("questions");
                row.addProperty("investigateQty", db.where("investigateAnswers", "investigateId", row.get("investigateId").getAsString()).size());
                row.addProperty("isEnd", ended(row) ? 1 : 0);
                out.add(row);
            }
            return out;
        });
        // 问卷页: 没答过且没结束的给答题表单, 否则给统计结果
        s.on("nacityhome/api/investigate/getVoteDetail/{investigateId}/{userId}", c -> {
            JsonObject survey = db.find("investigates", "investigateId", c.var(0));
            if (survey == null) {
                return DoorRoutes.page("调查问卷", "<p>问卷不存在</p>");
            }
            if (answer(db, c.var(0), c.var(1)) != null) {
                return result(db, survey, "您已参与本次调查");
            }
            if (ended(survey)) {
                return result(db, survey, "调查已结束");
            }
            StringBuilder form = new StringBuilder("<form action=\"../../saveVoteDetail/" + c.var(0) + "/" + c.var(1)
                    + "\" method=\"get\" style=\"text-align:left\">");
            JsonArray questions = survey.getAsJsonArray("questions");
            for (int q = 0; q < questions.size(); q++) {
                JsonObject question = questions.get(q).getAsJsonObject();
                form.append("<p>").append(q + 1).append(". ").append(NoticeRoutes.esc(question.get("title").getAsString())).append("</p>");
                JsonArray options = question.getAsJsonArray("options");
                for (int o = 0; o < options.size(); o++) {
                    form.append("<p><label><input type=\"radio\" name=\"q").append(q).append("\" value=\"").append(o).append("\">")
                            .append(NoticeRoutes.esc(options.get(o).getAsString())).append("</label></p>");
                }
            }
            form.append("<p style=\"text-align:center\"><button type=\"submit\">提交</button></p></form>");
            return DoorRoutes.page(NoticeRoutes.esc(survey.get("investigateSubject").getAsString()), intro(survey) + form);
        });
        s.on("nacityhome/api/investigate/saveVoteDetail/{investigateId}/{userId}", c -> {
            JsonObject survey = db.find("investigates", "investigateId", c.var(0));
            if (survey == null) {
                return DoorRoutes.page("调查问卷", "<p>问卷不存在</p>");
            }
            String title = NoticeRoutes.esc(survey.get("investigateSubject").getAsString());
            try {
                NoticeRoutes.verified(db, c.var(1));
            } catch (StubServer.Fail f) {
                return DoorRoutes.page(title, "<p>" + f.getMessage() + "</p>");
            }
            if (answer(db, c.var(0), c.var(1)) != null) {
                return result(db, survey, "您已参与本次调查");
            }
            if (ended(survey)) {
                return result(db, survey, "调查已结束");
            }
            JsonArray questions = survey.getAsJsonArray("questions");
            JsonArray answers = new JsonArray();
            for (int q = 0; q < questions.size(); q++) {
                int choice;
                try {
                    choice = Integer.parseInt(c.str("q" + q));
                } catch (RuntimeException e) {
                    choice = -1;
                }
                if (choice < 0 || choice >= questions.get(q).getAsJsonObject().getAsJsonArray("options").size()) {
                    return DoorRoutes.page(title, "<p>请回答第" + (q + 1) + "题</p><p><a href=\"javascript:history.back()\">返回</a></p>");
                }
                answers.add(choice);
            }
            JsonObject row = new JsonObject();
            row.addProperty("investigateId", c.var(0));
            row.addProperty("userId", c.var(1));
            row.add("answers", answers);
            row.addProperty("createTime", Db.now());
            db.insert("investigateAnswers", null, row);
            return result(db, survey, "提交成功，感谢您的参与");
        });
    }

    private static boolean ended(JsonObject survey) {
        return Db.now().compareTo(survey.get("investigateDueDate").getAsString()) > 0;
    }

    private static JsonObject answer(Db db, String investigateId, String userId) {
        for (JsonObject row : db.where("investigateAnswers", "investigateId", investigateId)) {
            if (Db.same(row.get("userId"), userId)) {
                return row;
            }
        }
        return null;
    }

    private static String intro(JsonObject survey) {
        return "<p style=\"color:#999\">截止时间 " + NoticeRoutes.esc(survey.get("investigateDueDate").getAsString()) + "</p>"
                + "<p style=\"text-align:left\">" + NoticeRoutes.esc(survey.get("investigateContent").getAsString()) + "</p>";
    }

    /** 各题各选项的人数和占比 */
    private static StubServer.Html result(Db db, JsonObject survey, String note) {
        List<JsonObject> answers = db.where("investigateAnswers", "investigateId", survey.get("investigateId").getAsString());
        StringBuilder body = new StringBuilder(intro(survey));
        body.append("<p><b>").append(note).append("</b>　共").append(answers.size()).append("人参与</p><div style=\"text-align:left\">");
        JsonArray questions = survey.getAsJsonArray("questions");
        for (int q = 0; q < questions.size(); q++) {
            JsonObject question = questions.get(q).getAsJsonObject();
            body.append("<p>").append(q + 1).append(". ").append(NoticeRoutes.esc(question.get("title").getAsString())).append("</p>");
            JsonArray options = question.getAsJsonArray("options");
            for (int o = 0; o < options.size(); o++) {
                int count = 0;
                for (JsonObject a : answers) {
                    count += a.getAsJsonArray("answers").get(q).getAsInt() == o ? 1 : 0;
                }
                body.append("<p>　").append(NoticeRoutes.esc(options.get(o).getAsString())).append("：").append(count).append("人（")
                        .append(answers.isEmpty() ? 0 : count * 100 / answers.size()).append("%）</p>");
            }
        }
        return DoorRoutes.page(NoticeRoutes.esc(survey.get("investigateSubject").getAsString()), body + "</div>");
    }
}
