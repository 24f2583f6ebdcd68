// Stand-in server (see StandInServer): the Find tab's endpoints. Articles, topics, the daily questions, an
// official vote and quiz post and the advertisements are this server's own content (seeded below); posts, likes, follows, collections,
// comments, lights, answers, reading and searches are kept as users send them, and every reply is computed
// from that state for the calling user.
package com.dradatro.care.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.network.api.APIConfig.NetApi;

import java.text.SimpleDateFormat;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

final class FindRoutes {
    static final String OFFICIAL = "1";
    static final String QUIZ_TOPIC = "30";

    private final Store store;
    private final Map<String, Store.User> accounts = new ConcurrentHashMap<>();
    private final List<JSONObject> messages = new CopyOnWriteArrayList<>();
    private final List<JSONObject> largeTopics = new ArrayList<>();
    private final List<JSONObject> topics = new ArrayList<>();
    private final Map<String, Set<String>> follows = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> likes = new ConcurrentHashMap<>();
    private final Map<String, List<String>> collections = new ConcurrentHashMap<>();
    private final Map<String, Map<String, JSONObject>> answers = new ConcurrentHashMap<>();
    private final List<JSONObject> comments = new CopyOnWriteArrayList<>();
    private final Map<String, Set<String>> lights = new ConcurrentHashMap<>();
    private final Set<String> creditedReads = ConcurrentHashMap.newKeySet();
    private final Map<String, Integer> keywordCounts = new ConcurrentHashMap<>();

    private FindRoutes(Store store) {
        this.store = store;
        seed();
    }

    static void register(StandInServer server) {
        FindRoutes find = new FindRoutes(server.store());
        find.routes(server);
    }

    // ---- content of this server -------------------------------------------------------------------

    private void seed() {
        String[][] large = {{"11", "糖尿病基础"}, {"12", "饮食控糖"}, {"13", "运动与生活"}, {"14", "血压管理"}, {"15", "体重管理"},
                {"16", "用药指导"}, {"17", "并发症预防"}, {"18", "心理调适"}, {"19", "妊娠期控糖"}};
        for (String[] t : large) {
            JSONObject topic = new JSONObject(true);
            topic.put("id", t[0]);
            topic.put("name", t[1]);
            topic.put("img", "https://img.example/topic/" + t[0] + ".png");
            largeTopics.add(topic);
        }
        String[][] postTopics = {{"21", "控糖打卡", "g1"}, {"22", "饮食分享", "g2"}, {"23", "运动日常", "g1"}, {QUIZ_TOPIC, "每日一答", "g1"}};
        for (String[] t : postTopics) {
            JSONObject topic = new JSONObject(true);
            topic.put("id", t[0]);
            topic.put("name", t[1]);
            topic.put("topicName", t[1]);
            topic.put("parentId", t[2]);
            topic.put("img", "https://img.example/topic/" + t[0] + ".png");
            topics.add(topic);
        }
        String[][] articles = {
                {"2", "11", "认识血糖：空腹与餐后", "<p>空腹血糖反映基础胰岛素分泌。</p><img src=\"https://img.example/a1.png\"/>"},
                {"2", "11", "糖化血红蛋白说明了什么", "<p>它反映近三个月的平均血糖。</p>"},
                {"2", "12", "主食怎么吃更稳糖", "<p>粗细搭配，先吃菜再吃饭。</p>"},
                {"2", "13", "餐后散步的好处", "<p>餐后半小时散步有助于降低餐后血糖。</p>"},
                {"1", "12", "今日精选：一周控糖食谱", "<p>七天不重样的控糖食谱。</p>"},
                {"1", "13", "今日精选：居家运动五分钟", "<p>简单易学的居家运动。</p>"}};
        for (String[] a : articles) {
            JSONObject article = newMessage(OFFICIAL, Integer.parseInt(a[0]));
            article.put("messageSource", "1");
            article.put("specialSign", 1);
            article.put("messageLargeTopicType", a[1]);
            article.put("messageLargeTopicTypeName", nameOf(largeTopics, a[1]));
            article.put("title", a[2]);
            article.put("messageContent", a[3]);
            article.put("image", "https://img.example/cover/" + article.getString("id") + ".png");
            messages.add(article);
        }
        String[][] quiz = {
                {"0", "以下哪些属于低升糖指数的食物？", "燕麦", "白米饭", "豆类", "0,2"},
                {"1", "空腹血糖的正常范围是？", "3.9-6.1 mmol/L", "7.0-8.0 mmol/L", "10 mmol/L以上", "0"},
                {"2", "糖尿病患者运动的最佳时间是？", "空腹时", "餐后1小时左右", "睡前", "1"}};
        for (String[] q : quiz) {
            JSONObject question = newMessage(OFFICIAL, 3);
            question.put("messageSource", "2");
            question.put("specialSign", 1);
            question.put("contentType", 3);
            question.put("topicType", QUIZ_TOPIC);
            question.put("topicTypeName", "每日一答");
            question.put("quizDate", dayBefore(Integer.parseInt(q[0])));
            question.put("messageContent", q[1]);
            Set<String> right = new HashSet<>(List.of(q[5].split(",")));
            question.put("analysis", "正确答案：" + right.stream().sorted().map(i -> String.valueOf((char) ('A' + Integer.parseInt(i)))).collect(Collectors.joining()));
            JSONArray options = new JSONArray();
            for (int i = 0; i < 3; i++) {
                JSONObject option = new JSONObject(true);
                option.put("optionKey", i);
                option.put("text", q[2 + i]);
                option.put("isRight", right.contains(String.valueOf(i)) ? 1 : 0);
                options.add(option);
            }
            JSONObject content = new JSONObject(true);
            content.put("multipleNumber", right.size());
            content.put("integral", 2);
            content.put("expirationDate", dayBefore(-1) + " 00:00:00");
            content.put("options", options);
            question.put("optionContent", content);
            messages.add(question);
        }
        // Official posts in the circle feed: a vote (contentType 2) and a quiz (3) on a topic of their own.
        String[][] polls = {{"2", "你每周运动几次？", "0-1次", "2-3次", "4次以上", ""},
                {"3", "运动前血糖低于多少应先加餐？", "5.6 mmol/L", "10 mmol/L", "13.9 mmol/L", "1"}};
        for (String[] p : polls) {
            JSONObject post = newMessage(OFFICIAL, 3);
            post.put("messageSource", "2");
            post.put("specialSign", 1);
            post.put("contentType", Integer.parseInt(p[0]));
            post.put("topicType", "23");
            post.put("topicTypeName", nameOf(topics, "23"));
            post.put("messageContent", p[1]);
            JSONArray options = new JSONArray();
            for (int i = 0; i < 3; i++) {
                JSONObject option = new JSONObject(true);
                option.put("optionKey", i);
                option.put("text", p[2 + i]);
                option.put("isRight", String.valueOf(i).equals(p[5]) ? 1 : 0);
                options.add(option);
            }
            if (!p[5].isEmpty()) post.put("analysis", "正确答案：" + (char) ('A' + Integer.parseInt(p[5])));
            JSONObject content = new JSONObject(true);
            content.put("multipleNumber", 1);
            content.put("integral", 2);
            content.put("expirationDate", dayBefore(-1) + " 00:00:00");
            content.put("options", options);
            post.put("optionContent", content);
            messages.add(post);
        }
    }

    private JSONObject newMessage(String accountId, int messageType) {
        JSONObject message = new JSONObject(true);
        message.put("id", store.newId());
        message.put("accountId", accountId);
        message.put("messageType", messageType);
        message.put("messageTime", Pages.now());
        message.put("createTime", Pages.now());
        message.put("contentType", 1);
        message.put("sbrowseNum", 0);
        return message;
    }

    static String dayBefore(int days) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(System.currentTimeMillis() - days * 86_400_000L));
    }

    private static String nameOf(List<JSONObject> list, String id) {
        for (JSONObject item : list) if (item.getString("id").equals(id)) return item.getString("name");
        return null;
    }

    // ---- views of the state for one user -------------------------------------------------------

    private String me(Call call) {
        String accountId = call.user.info.getString("accountId");
        accounts.putIfAbsent(accountId, call.user);
        return accountId;
    }

    private String nickOf(String accountId) {
        if (OFFICIAL.equals(accountId)) return "官方";
        Store.User user = accounts.get(accountId);
        if (user == null) return null;
        String nick = user.info.getString("nickname");
        return nick != null ? nick : user.info.getString("phone");
    }

    private String imageOf(String accountId) {
        Store.User user = accounts.get(accountId);
        return user == null ? null : user.info.getString("image");
    }

    private boolean following(String me, String other) {
        return me != null && follows.getOrDefault(me, Collections.emptySet()).contains(other);
    }

    private int commentCount(String messageId) {
        return (int) comments.stream().filter(c -> c.getString("messageContentId").equals(messageId)).count();
    }

    private JSONObject find(String id) throws ApiError {
        for (JSONObject message : messages) if (message.getString("id").equals(id)) return message;
        throw new ApiError(400, "内容不存在");
    }

    /** The message as this user sees it: counts and the user's own like/follow/collect/answer state. */
    private JSONObject view(JSONObject message, String me) {
        JSONObject view = new JSONObject(true);
        view.putAll(message);
        String id = message.getString("id");
        String author = message.getString("accountId");
        view.put("nickName", nickOf(author));
        view.put("userImage", imageOf(author));
        Set<String> liked = likes.getOrDefault(id, Collections.emptySet());
        view.put("sbeLikeNum", liked.size());
        view.put("beLikeNum", liked.size());
        view.put("browseNum", message.getIntValue("sbrowseNum"));
        view.put("likeStatus", liked.contains(me) ? 0 : 1);
        view.put("concernStatus", following(me, author) ? 0 : 1);
        view.put("collectStatus", collections.getOrDefault(me, Collections.emptyList()).contains(id) ? 0 : 1);
        view.put("commentNum", commentCount(id));
        view.put("inviterId", author);
        JSONObject content = message.getJSONObject("optionContent");
        if (content != null) {
            Map<String, JSONObject> byUser = answers.getOrDefault(id, Collections.emptyMap());
            JSONObject mine = byUser.get(me);
            Set<Integer> checked = new HashSet<>();
            if (mine != null) for (Object key : mine.getJSONArray("keys")) checked.add(((Number) key).intValue());
            JSONObject contentView = new JSONObject(true);
            contentView.putAll(content);
            JSONArray options = new JSONArray();
            int voters = byUser.size();
            for (Object o : content.getJSONArray("options")) {
                JSONObject option = new JSONObject(true);
                option.putAll((JSONObject) o);
                int key = option.getIntValue("optionKey");
                long chosen = byUser.values().stream().filter(a -> a.getJSONArray("keys").contains(key)).count();
                option.put("number", chosen);
                option.put("ratio", voters == 0 ? 0 : Math.round(chosen * 100f / voters));
                option.put("isCheck", checked.contains(key) ? 1 : 0);
                options.add(option);
            }
            contentView.put("options", options);
            contentView.put("optionStatus", mine != null ? 1 : 0);
            contentView.put("expirationStatus", 1);
            contentView.put("peopleNumber", voters);
            view.put("optionContent", contentView);
        } else {
            view.put("optionContent", new JSONObject()); // a plain post carries an empty one (the feed reads its integral)
        }
        return view;
    }

    private List<JSONObject> views(List<JSONObject> list, String me) {
        return list.stream().map(m -> view(m, me)).collect(Collectors.toList());
    }

    private static Comparator<JSONObject> newestFirst() {
        return Comparator.comparing((JSONObject m) -> m.getString("createTime")).thenComparing(m -> Long.parseLong(m.getString("id"))).reversed();
    }

    private List<JSONObject> posts() {
        return messages.stream().filter(m -> m.getIntValue("messageType") == 3 && !QUIZ_TOPIC.equals(m.getString("topicType")))
                .sorted(newestFirst()).collect(Collectors.toList());
    }

    private JSONObject topicView(JSONObject topic) {
        JSONObject view = new JSONObject(true);
        view.putAll(topic);
        String id = topic.getString("id");
        List<JSONObject> in = messages.stream().filter(m -> id.equals(m.getString("topicType")) || id.equals(m.getString("messageLargeTopicType"))).collect(Collectors.toList());
        view.put("amount", in.size());
        view.put("readingQuantity", in.stream().mapToInt(m -> m.getIntValue("sbrowseNum")).sum());
        view.put("check", false);
        return view;
    }

    private JSONObject treeView(JSONObject topic, String me) {
        JSONObject view = topicView(topic);
        view.put("title", topic.getString("name"));
        view.put("image", topic.getString("img"));
        view.put("browseNum", view.getIntValue("readingQuantity"));
        List<JSONObject> articles = messages.stream().filter(m -> topic.getString("id").equals(m.getString("messageLargeTopicType")))
                .sorted(newestFirst()).limit(3).collect(Collectors.toList());
        view.put("messageInformationList", views(articles, me));
        return view;
    }

    private JSONObject userView(String accountId, String me) {
        JSONObject user = new JSONObject(true);
        user.put("accountId", accountId);
        user.put("nickName", nickOf(accountId));
        user.put("userImage", imageOf(accountId));
        user.put("concernStatus", following(me, accountId) ? 0 : 1);
        user.put("messageSource", OFFICIAL.equals(accountId) ? 1 : 2);
        user.put("specialSign", OFFICIAL.equals(accountId) ? 1 : 0);
        return user;
    }

    private JSONObject commentView(JSONObject comment, String me, boolean withChildren) {
        JSONObject view = new JSONObject(true);
        view.putAll(comment);
        String id = comment.getString("id");
        view.put("nickName", nickOf(comment.getString("accountId")));
        view.put("userImage", imageOf(comment.getString("accountId")));
        view.put("createAccount", comment.getString("accountId"));
        if (comment.getString("replyAccountId") != null) view.put("replyNickName", nickOf(comment.getString("replyAccountId")));
        Set<String> lit = lights.getOrDefault(id, Collections.emptySet());
        view.put("repliesLightNum", lit.size());
        view.put("lightStatus", lit.contains(me) ? 0 : 1);
        List<JSONObject> replies = comments.stream().filter(c -> id.equals(c.getString("rootPid"))).collect(Collectors.toList());
        view.put("childrenTotal", replies.size());
        view.put("repliesCommentNum", replies.size());
        view.put("children", withChildren ? replies.stream().limit(2).map(c -> commentView(c, me, false)).collect(Collectors.toList()) : new ArrayList<>());
        return view;
    }

    private void keepSearch(Call call, String keyword) {
        if (keyword == null || keyword.trim().isEmpty()) return;
        List<JSONObject> history = call.user.list("searchHistory");
        synchronized (history) {
            history.removeIf(h -> h.getString("keyWord").equals(keyword.trim()));
            JSONObject entry = new JSONObject(true);
            entry.put("keyWord", keyword.trim());
            history.add(0, entry);
        }
        keywordCounts.merge(keyword.trim(), 1, Integer::sum);
    }

    /** Answers to the daily questions as {num right, time used} per user, for the month ("yyyy-MM", or all when null). */
    private List<JSONObject> quizRanking(String month) {
        Map<String, int[]> totals = new LinkedHashMap<>();
        for (JSONObject q : messages) {
            if (!QUIZ_TOPIC.equals(q.getString("topicType"))) continue;
            for (Map.Entry<String, JSONObject> e : answers.getOrDefault(q.getString("id"), Collections.emptyMap()).entrySet()) {
                if (month != null && !e.getValue().getString("date").startsWith(month)) continue;
                int[] t = totals.computeIfAbsent(e.getKey(), k -> new int[2]);
                if (e.getValue().getBooleanValue("right")) t[0]++;
                t[1] += e.getValue().getIntValue("takeUpTime");
            }
        }
        List<JSONObject> rows = new ArrayList<>();
        for (Map.Entry<String, int[]> e : totals.entrySet()) {
            JSONObject row = userView(e.getKey(), null);
            row.put("num", e.getValue()[0]);
            row.put("timesValue", e.getValue()[1]);
            rows.add(row);
        }
        rows.sort(Comparator.comparingInt((JSONObject r) -> -r.getIntValue("num")).thenComparingInt(r -> r.getIntValue("timesValue")));
        for (int i = 0; i < rows.size(); i++) rows.get(i).put("rank", i + 1);
        return rows;
    }

    private JSONObject todaysQuestion() throws ApiError {
        for (JSONObject q : messages) if (QUIZ_TOPIC.equals(q.getString("topicType")) && Pages.today().equals(q.getString("quizDate"))) return q;
        throw new ApiError(400, "今日暂无题目");
    }

    // ---- routes ----------------------------------------------------------------------------------

    private void routes(StandInServer server) {
        server.route(NetApi.MESSAGE_INFO_LIST_URL, true, call -> {
            String me = me(call);
            JSONObject p = call.params;
            int type = Pages.intOf(p, "messageType", 3);
            List<JSONObject> list = messages.stream()
                    .filter(m -> m.getIntValue("messageType") == type && (!QUIZ_TOPIC.equals(m.getString("topicType")) || m.getString("quizDate").compareTo(Pages.today()) <= 0))
                    .filter(m -> p.getString("topicType") == null || p.getString("topicType").equals(m.getString("topicType")))
                    .filter(m -> empty(p.getString("messageLargeTopicType")) || p.getString("messageLargeTopicType").equals(m.getString("messageLargeTopicType")))
                    .filter(m -> empty(p.getString("createdTime")) || m.getString("createTime").compareTo(
                            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(p.getLongValue("createdTime")))) <= 0)
                    .sorted(newestFirst()).collect(Collectors.toList());
            List<JSONObject> shown = views(list, me);
            if (Pages.intOf(p, "postType", 1) == 2) shown.sort(Comparator.comparingInt((JSONObject m) -> -(m.getIntValue("sbeLikeNum") + m.getIntValue("commentNum"))));
            if ("sbrowse_Num".equals(p.getString("descs"))) shown.sort(Comparator.comparingInt((JSONObject m) -> -m.getIntValue("sbrowseNum")));
            return Pages.page(shown, p);
        });
        server.route(NetApi.POST_LIST_URL, true, call -> {
            String me = me(call);
            String owner = empty(call.params.getString("accountId")) ? me : call.params.getString("accountId");
            return Pages.page(views(posts().stream().filter(m -> owner.equals(m.getString("accountId"))).collect(Collectors.toList()), me), call.params);
        });
        server.route(NetApi.COLLECT_LIST_URL, true, call -> {
            String me = me(call);
            List<JSONObject> rows = new ArrayList<>();
            List<String> mine = new ArrayList<>(collections.getOrDefault(me, Collections.emptyList()));
            Collections.reverse(mine);
            for (String id : mine) {
                JSONObject row = new JSONObject(true);
                row.put("id", id);
                row.put("collectContentId", id);
                row.put("messageInformation", view(find(id), me));
                rows.add(row);
            }
            return Pages.page(rows, call.params);
        });
        server.route(NetApi.CONCERN_RECORD_LIST_URL, true, call -> {
            String me = me(call);
            return Pages.page(views(posts().stream().filter(m -> following(me, m.getString("accountId"))).collect(Collectors.toList()), me), call.params);
        });
        server.route(NetApi.SEARCH_RECOMMEND_URL, true, call -> {
            String me = me(call);
            return posts().stream().filter(m -> !following(me, m.getString("accountId")) && !me.equals(m.getString("accountId")))
                    .map(m -> userView(m.getString("accountId"), me)).distinct().collect(Collectors.toList());
        });
        server.route(NetApi.CONCERN_ADD_URL, true, call -> {
            String me = me(call);
            String other = call.require("beConcernUserId", "关注对象");
            if (other.equals(me)) throw new ApiError(400, "不能关注自己");
            if (!follows.computeIfAbsent(me, k -> ConcurrentHashMap.newKeySet()).add(other)) throw new ApiError(400, "已关注");
            Store.User followed = accounts.get(other);
            if (followed != null) MineRoutes.notice(followed, MineRoutes.TYPE_INTERACTION, "新的关注", nickOf(me) + " 关注了你");
            return null;
        });
        server.route(NetApi.CONCERN_CANCEL_URL, true, call -> {
            if (!follows.getOrDefault(me(call), Collections.emptySet()).remove(call.require("beConcernUserId", "关注对象"))) throw new ApiError(400, "未关注");
            return null;
        });
        server.route(NetApi.LIKE_ADD_URL, true, call -> {
            String id = find(call.require("likeContentId", "点赞内容")).getString("id");
            if (!likes.computeIfAbsent(id, k -> ConcurrentHashMap.newKeySet()).add(me(call))) throw new ApiError(400, "已点赞");
            return likes.get(id).size();
        });
        server.route(NetApi.LIKE_CANCEL_URL, true, call -> {
            String id = find(call.require("likeContentId", "点赞内容")).getString("id");
            if (!likes.getOrDefault(id, Collections.emptySet()).remove(me(call))) throw new ApiError(400, "未点赞");
            return likes.get(id).size();
        });

        // topics
        server.route(NetApi.MESSAGE_TOPIC_TYPE_LIST_URL, true, call -> largeTopics.stream()
                .filter(t -> Pages.contains(t.getString("name"), call.params.getString("name"))).map(this::topicView).collect(Collectors.toList()));
        server.route(NetApi.MESSAGE_TOPIC_INFO_TREE_URL, true, call -> {
            String me = me(call);
            return largeTopics.stream().map(t -> treeView(t, me)).collect(Collectors.toList());
        });
        server.route(NetApi.TOPIC_TYPE_LIST_URL, true, call -> postTopics(call.params.getString("name")));
        server.route(NetApi.TOPIC_SEARCH_URL, true, call -> postTopics(call.params.getString("name")));
        server.route(NetApi.TOPIC_LIST_URL, true, call -> {
            List<JSONObject> groups = new ArrayList<>();
            String[][] fixed = {{"0", "推荐"}, {"1", "热门"}, {"g1", "控糖生活"}, {"g2", "健康饮食"}};
            for (String[] g : fixed) {
                JSONObject group = new JSONObject(true);
                group.put("id", g[0]);
                group.put("topicName", g[1]);
                groups.add(group);
            }
            return groups;
        });
        server.route(NetApi.TOPIC_TYPE_DETAIL_URL, true, call -> {
            List<JSONObject> list = postTopics(null);
            String parent = call.params.getString("parentId");
            if (!empty(parent)) list.removeIf(t -> !parent.equals(t.getString("parentId")));
            if (Pages.intOf(call.params, "isHot", 0) == 1) list.sort(Comparator.comparingInt((JSONObject t) -> -t.getIntValue("amount")));
            return list;
        });
        server.route(NetApi.TOPIC_DETAIL_URL, true, call -> {
            String id = call.require("id", "话题");
            for (JSONObject t : topics) if (t.getString("id").equals(id)) return topicView(t);
            throw new ApiError(400, "话题不存在");
        });

        // posting
        server.route(NetApi.BLACK_LIST_URL, true, call -> {
            JSONObject entry = new JSONObject(true);
            if (call.user.info.getBooleanValue("blacklisted")) {
                entry.put("accountId", me(call));
                entry.put("reason", call.user.info.getString("blacklistReason"));
            }
            return entry;
        });
        server.route(NetApi.CHECK_POST_REMINDER, true, call -> {
            String me = me(call);
            return posts().stream().noneMatch(m -> me.equals(m.getString("accountId")));
        });
        server.route(NetApi.ADD_POST_URL, true, call -> {
            String me = me(call);
            if (call.user.info.getBooleanValue("blacklisted")) throw new ApiError(400, "您被加入黑名单，暂时无法发帖和评论哦~");
            String content = call.require("messageContent", "帖子内容");
            String topic = call.require("topicType", "话题");
            if (content.length() < 10) throw new ApiError(400, "发帖不能少于10个字哦~");
            if (nameOf(topics, topic) == null) throw new ApiError(400, "话题不存在");
            JSONObject post = newMessage(me, 3);
            post.put("messageSource", "2");
            post.put("specialSign", 0);
            post.put("topicType", topic);
            post.put("topicTypeName", nameOf(topics, topic));
            post.put("messageContent", content);
            for (String key : new String[]{"image", "video", "videoWidth", "videoHeight", "videoDuration", "mask", "articleType", "title"}) {
                if (call.params.containsKey(key)) post.put(key, call.params.get(key));
            }
            messages.add(post);
            return post.getString("id");
        });

        // detail
        server.route(NetApi.POST_DOCUMENT_DETAIL_URL, true, call -> {
            String me = me(call);
            JSONObject view = view(find(call.require("id", "id")), me);
            String topic = view.getString("messageLargeTopicType");
            if (topic != null) view.put("articleList", messages.stream().filter(m -> topic.equals(m.getString("messageLargeTopicType"))
                    && !m.getString("id").equals(view.getString("id"))).limit(3).map(m -> view(m, me)).collect(Collectors.toList()));
            return view;
        });
        server.route(NetApi.GET_ANS_DETAILS_URL, true, call -> view(todaysQuestion(), me(call)));
        server.route(NetApi.POST_OPTION_SUBMIT_URL, true, call -> {
            String me = me(call);
            JSONObject message = find(call.require("id", "id"));
            JSONObject content = message.getJSONObject("optionContent");
            if (content == null) throw new ApiError(400, "该内容没有选项");
            Map<String, JSONObject> byUser = answers.computeIfAbsent(message.getString("id"), k -> new ConcurrentHashMap<>());
            if (byUser.containsKey(me)) throw new ApiError(400, "您已经参与过了");
            Set<Integer> checked = new TreeSet<>();
            JSONObject sent = call.params.getJSONObject("optionContent");
            if (sent != null && sent.getJSONArray("options") != null) {
                for (Object o : sent.getJSONArray("options")) {
                    JSONObject option = (JSONObject) o;
                    if (option.getBooleanValue("isCheck") || option.getIntValue("isCheck") == 1) checked.add(option.getIntValue("optionKey"));
                }
            }
            if (checked.isEmpty()) throw new ApiError(400, "请先选择选项");
            if (content.getIntValue("multipleNumber") > 0 && checked.size() > content.getIntValue("multipleNumber")) throw new ApiError(400, "最多选择" + content.getIntValue("multipleNumber") + "项");
            Set<Integer> right = new TreeSet<>();
            for (Object o : content.getJSONArray("options")) if (((JSONObject) o).getIntValue("isRight") == 1) right.add(((JSONObject) o).getIntValue("optionKey"));
            boolean correct = message.getIntValue("contentType") == 3 && right.equals(checked);
            JSONObject answer = new JSONObject(true);
            answer.put("keys", new JSONArray(new ArrayList<>(checked)));
            answer.put("right", correct);
            answer.put("date", Pages.today());
            answer.put("takeUpTime", Pages.intOf(call.params, "takeUpTime", 0));
            byUser.put(me, answer);
            if (correct) MineRoutes.addPoints(call.user, content.getIntValue("integral"), "每日答题答对");
            return correct;
        });
        server.route(NetApi.LX_DAYS_URL, true, call -> {
            String me = me(call);
            Set<String> days = new HashSet<>();
            for (JSONObject q : messages) {
                JSONObject a = answers.getOrDefault(q.getString("id"), Collections.emptyMap()).get(me);
                if (a != null && QUIZ_TOPIC.equals(q.getString("topicType"))) days.add(a.getString("date"));
            }
            int start = days.contains(dayBefore(0)) ? 0 : 1;
            int streak = 0;
            while (streak < 7 && days.contains(dayBefore(start + streak))) streak++;
            return streak;
        });
        server.route(NetApi.MY_QUES_LIST_URL, true, call -> {
            List<JSONObject> past = new ArrayList<>();
            messages.stream().filter(q -> QUIZ_TOPIC.equals(q.getString("topicType")) && q.getString("quizDate").compareTo(Pages.today()) < 0)
                    .sorted(Comparator.comparing((JSONObject q) -> q.getString("quizDate")).reversed()).forEach(q -> {
                JSONObject row = new JSONObject(true);
                row.put("id", q.getString("id"));
                row.put("msgContent", q.getString("messageContent"));
                row.put("peopleNumber", answers.getOrDefault(q.getString("id"), Collections.emptyMap()).size());
                past.add(row);
            });
            return Pages.page(past, call.params);
        });
        server.route(NetApi.MESSAGE_INFO_RANK_URL, true, call -> {
            String me = me(call);
            // month 1 is this month, 0 the month before
            YearMonth month = YearMonth.parse(Pages.today().substring(0, 7));
            List<JSONObject> rows = quizRanking((Pages.intOf(call.params, "month", 1) == 1 ? month : month.minusMonths(1)).toString());
            JSONObject result = new JSONObject(true);
            JSONObject myself = rows.stream().filter(r -> me.equals(r.getString("accountId"))).findFirst().orElseGet(() -> {
                JSONObject row = userView(me, me);
                row.put("num", 0);
                row.put("timesValue", 0);
                row.put("rank", 0);
                return row;
            });
            result.put("myself", myself);
            result.put("rankList", rows);
            return result;
        });
        server.route(NetApi.RANDOM_MSG_INFO_URL, true, call -> {
            List<JSONObject> articles = messages.stream().filter(m -> m.getIntValue("messageType") != 3).collect(Collectors.toList());
            Collections.shuffle(articles);
            return views(articles.subList(0, Math.min(3, articles.size())), me(call));
        });
        server.route(NetApi.POST_COLLECTION_RECORD_ADD_URL, true, call -> {
            String id = find(call.require("collectContentId", "收藏内容")).getString("id");
            List<String> mine = collections.computeIfAbsent(me(call), k -> new CopyOnWriteArrayList<>());
            if (mine.contains(id)) throw new ApiError(400, "已收藏");
            mine.add(id);
            return null;
        });
        server.route(NetApi.POST_COLLECTION_RECORD_CANCEL_URL, true, call -> {
            if (!collections.getOrDefault(me(call), Collections.emptyList()).remove(call.require("collectContentId", "收藏内容"))) throw new ApiError(400, "未收藏");
            return null;
        });
        server.route(NetApi.POST_BROWSE_RECORD_URL, true, call -> {
            me(call);
            JSONObject message = find(call.require("browseContentId", "浏览内容"));
            synchronized (message) {
                message.put("sbrowseNum", message.getIntValue("sbrowseNum") + 1);
            }
            return null;
        });
        server.route(NetApi.POST_READ_TO_GET_CREDITS_URL, true, call -> {
            String me = me(call);
            JSONObject message = find(call.require("browseContentId", "阅读内容"));
            if (!creditedReads.add(me + "/" + message.getString("id"))) return 0;
            MineRoutes.addPoints(call.user, 2, "阅读文章");
            JSONObject read = new JSONObject(true);
            read.put("date", Pages.today());
            read.put("id", message.getString("id"));
            call.user.list("reads").add(read);
            return 2;
        });
        server.route(NetApi.POST_UPDATE_RANK_URL, true, call -> {
            String me = me(call);
            Map<String, Long> reads = new LinkedHashMap<>();
            for (String key : creditedReads) reads.merge(key.substring(0, key.indexOf('/')), 1L, Long::sum);
            long mine = reads.getOrDefault(me, 0L);
            return (int) reads.values().stream().filter(n -> n > mine).count() + 1;
        });

        // comments
        server.route(NetApi.POST_DETAIL_COMMENT_URL, true, call -> {
            String me = me(call);
            String id = call.require("messageContentId", "内容");
            return Pages.page(comments.stream().filter(c -> id.equals(c.getString("messageContentId")) && c.getIntValue("reviewType") == 1)
                    .sorted(Comparator.comparing((JSONObject c) -> Long.parseLong(c.getString("id"))).reversed())
                    .map(c -> commentView(c, me, true)).collect(Collectors.toList()), call.params);
        });
        server.route(NetApi.POST_REVIEW_DETAIL_URL, true, call -> commentView(comment(call.require("id", "评论")), me(call), true));
        server.route(NetApi.POST_SUB_REVIEW_LIST_URL, true, call -> {
            String me = me(call);
            String root = comment(call.require("id", "评论")).getString("id");
            return Pages.page(comments.stream().filter(c -> root.equals(c.getString("rootPid"))).map(c -> commentView(c, me, false)).collect(Collectors.toList()), call.params);
        });
        server.route(NetApi.POST_ADD_COMMENT_OR_REPLY_URL, true, call -> {
            String me = me(call);
            if (call.user.info.getBooleanValue("blacklisted")) throw new ApiError(400, "您被加入黑名单，暂时无法发帖和评论哦~");
            String text = call.require("reviewContent", "评论内容");
            JSONObject message = find(call.require("messageContentId", "内容"));
            JSONObject comment = new JSONObject(true);
            comment.put("id", store.newId());
            comment.put("messageContentId", message.getString("id"));
            comment.put("accountId", me);
            comment.put("reviewContent", text);
            comment.put("reviewTime", Pages.now());
            comment.put("messageSource", message.getString("messageSource"));
            comment.put("specialSign", call.user.info.getIntValue("specialSign"));
            if (Pages.intOf(call.params, "reviewType", 1) == 2) {
                JSONObject parent = comment(call.require("pid", "回复对象"));
                comment.put("reviewType", 2);
                comment.put("pid", parent.getString("id"));
                comment.put("rootPid", parent.getIntValue("reviewType") == 1 ? parent.getString("id") : parent.getString("rootPid"));
                comment.put("replyAccountId", parent.getString("accountId"));
            } else {
                comment.put("reviewType", 1);
            }
            comments.add(comment);
            Store.User author = accounts.get(message.getString("accountId"));
            if (author != null && author != call.user) MineRoutes.notice(author, MineRoutes.TYPE_INTERACTION, "新的评论", nickOf(me) + " 评论了你：" + text);
            return commentView(comment, me, false);
        });
        server.route(NetApi.POST_DELETE_COMMENT_URL, true, call -> {
            JSONObject comment = comment(call.require("id", "评论"));
            if (!me(call).equals(comment.getString("accountId"))) throw new ApiError(400, "只能删除自己的评论");
            comments.removeIf(c -> c == comment || comment.getString("id").equals(c.getString("rootPid")) || comment.getString("id").equals(c.getString("pid")));
            return null;
        });
        server.route(NetApi.POST_ADD_LIGHT_URL, true, call -> {
            JSONObject comment = comment(call.require("lightViewId", "评论"));
            String me = me(call);
            if (me.equals(comment.getString("accountId"))) throw new ApiError(400, "不能点亮自己的评论");
            if (!lights.computeIfAbsent(comment.getString("id"), k -> ConcurrentHashMap.newKeySet()).add(me)) throw new ApiError(400, "已点亮");
            return null;
        });
        server.route(NetApi.POST_CANCEL_LIGHT_URL, true, call -> {
            if (!lights.getOrDefault(call.require("lightViewId", "评论"), Collections.emptySet()).remove(me(call))) throw new ApiError(400, "未点亮");
            return null;
        });

        // leaderboards
        server.route(NetApi.POST_MANAGE_RANK_LIST_URL, true, call -> {
            List<JSONObject> boards = new ArrayList<>();
            String[][] names = {{"1", "答题榜"}, {"2", "发帖榜"}, {"3", "获赞榜"}};
            for (String[] n : names) {
                JSONObject board = new JSONObject(true);
                board.put("id", n[0]);
                board.put("title", n[1]);
                boards.add(board);
            }
            return boards;
        });
        server.route(NetApi.POST_RANK_COLLECTION_LIST_URL, true, call -> {
            String me = me(call);
            String board = call.require("rankId", "榜单");
            List<JSONObject> rows = new ArrayList<>();
            if ("1".equals(board)) {
                for (JSONObject r : quizRanking(null)) rows.add(rankRow(r.getString("accountId"), "答对" + r.getIntValue("num") + "题", r.getIntValue("timesValue") + "秒", r.getIntValue("num")));
            } else {
                Map<String, Integer> score = new LinkedHashMap<>();
                for (JSONObject post : posts()) score.merge(post.getString("accountId"), "2".equals(board) ? 1 : likes.getOrDefault(post.getString("id"), Collections.emptySet()).size(), Integer::sum);
                score.forEach((id, n) -> rows.add(rankRow(id, ("2".equals(board) ? "发帖" : "获赞") + n, null, n)));
            }
            rows.sort(Comparator.comparingInt((JSONObject r) -> -r.getIntValue("score")));
            for (int i = 0; i < rows.size(); i++) rows.get(i).put("rank", i + 1);
            JSONObject result = new JSONObject(true);
            JSONObject collection = new JSONObject(true);
            collection.put("records", rows);
            result.put("rankCollection", collection);
            result.put("myself", rows.stream().filter(r -> me.equals(r.getString("accountId"))).findFirst().orElse(rankRow(me, null, null, 0)));
            return result;
        });

        // search and users
        server.route(NetApi.GET_SEARCH_KEY_WORD_URL, true, call -> keywordCounts.entrySet().stream()
                .sorted(Map.Entry.<String, Integer>comparingByValue().reversed()).limit(8)
                .map(e -> {
                    JSONObject word = new JSONObject(true);
                    word.put("keyWord", e.getKey());
                    return word;
                }).collect(Collectors.toList()));
        server.route(NetApi.GET_SEARCH_HIS_LIST_URL, true, call -> new ArrayList<>(call.user.list("searchHistory")));
        server.route(NetApi.POST_REMOVE_SEARCH_HIS_URL, true, call -> {
            call.user.list("searchHistory").clear();
            return null;
        });
        server.route(NetApi.POST_SEARCH_ARTICLE_URL, true, call -> {
            String me = me(call);
            String key = call.params.getString("name");
            keepSearch(call, key);
            return largeTopics.stream().filter(t -> Pages.contains(t.getString("name"), key)).map(t -> treeView(t, me)).collect(Collectors.toList());
        });
        server.route(NetApi.POST_SEARCH_MESSAGE_URL, true, call -> {
            String me = me(call);
            String key = firstOf(call.params, "messageContent", "title", "nickName");
            keepSearch(call, key);
            int type = Pages.intOf(call.params, "messageType", 2);
            return Pages.page(views(messages.stream().filter(m -> m.getIntValue("messageType") == type && !QUIZ_TOPIC.equals(m.getString("topicType")))
                    .filter(m -> Pages.contains(m.getString("title"), key) || Pages.contains(m.getString("messageContent"), key)
                            || (type == 3 && Pages.contains(nickOf(m.getString("accountId")), key)))
                    .sorted(newestFirst()).collect(Collectors.toList()), me), call.params);
        });
        server.route(NetApi.POST_SEARCH_USER_URL, true, call -> {
            String me = me(call);
            String key = call.params.getString("nickName");
            keepSearch(call, key);
            return Pages.page(accounts.keySet().stream().filter(id -> Pages.contains(nickOf(id), key)).sorted()
                    .map(id -> userView(id, me)).collect(Collectors.toList()), call.params);
        });
        server.route(NetApi.GET_USER_DETAIL_URL, true, call -> userView(call.require("accountId", "用户"), me(call)));
        server.route(NetApi.ADVERTISE_URL, false, call -> {
            int type = Pages.intOf(call.params, "type", 0);
            JSONObject ads = new JSONObject(true);
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject topic : type == 2 ? topics : largeTopics) {
                JSONObject ad = new JSONObject(true);
                ad.put("id", type + "-" + topic.getString("id"));
                ad.put("type", type);
                ad.put("title", topic.getString("name"));
                ad.put("pic", topic.getString("img"));
                list.add(ad);
            }
            ads.put("list", list);
            return ads;
        });
    }

    private JSONObject rankRow(String accountId, String first, String second, int score) {
        JSONObject row = new JSONObject(true);
        row.put("accountId", accountId);
        row.put("nickName", nickOf(accountId));
        row.put("pic", imageOf(accountId));
        row.put("contentFirstValue", first);
        row.put("contentSecondValue", second);
        row.put("score", score);
        return row;
    }

    private List<JSONObject> postTopics(String name) {
        return topics.stream().filter(t -> !QUIZ_TOPIC.equals(t.getString("id")) && Pages.contains(t.getString("name"), name))
                .map(this::topicView).collect(Collectors.toList());
    }

    private JSONObject comment(String id) throws ApiError {
        for (JSONObject c : comments) if (c.getString("id").equals(id)) return c;
        throw new ApiError(400, "评论不存在");
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String firstOf(JSONObject params, String... keys) {
        for (String key : keys) if (!empty(params.getString(key))) return params.getString(key).trim();
        return null;
    }
}
