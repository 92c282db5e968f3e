// Stand-in for the app's backend, which cannot be had: written from the app's calls.
// This file holds the in-memory state and answers each API path from it.
package stubserver;

import static stubserver.Json.obj;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * The backend's state and its answers. Ids (uid, pid, comment ids) come from one counter and are
 * sent as strings; list rows are paged by item offset, {@link #PAGE} at a time.
 */
public final class Store {

	public static final int PAGE = 10;

	public static final class User {
		public final String uid, mobile;
		public String password, token = "", nickname = "", icon = "", birth, cid = "";
		public int role, sex, illState;

		User(String uid, String mobile, String password, int role) {
			this.uid = uid;
			this.mobile = mobile;
			this.password = password;
			this.role = role;
		}
	}

	/** A consult ("theme"): the question, its messages (oldest first) and who takes part. */
	public static final class Consult {
		public final String pid, uid, content, images;
		public final long time;
		public boolean answered;
		public final List<Message> messages = new ArrayList<>();
		public final Set<String> members = new LinkedHashSet<>(), hidden = new HashSet<>();
		public final Map<String, Integer> unread = new HashMap<>();

		Consult(String pid, String uid, String content, String images, long time) {
			this.pid = pid;
			this.uid = uid;
			this.content = content;
			this.images = images;
			this.time = time;
		}
	}

	/** type 0 text, 1 image (content is its path). */
	public record Message(long seq, String uid, int type, String content, long time) {
	}

	public static final class Experience {
		public final String pid, uid, content, hospital, doctor, area, issueTime, imagePath;
		public final List<Comment> comments = new ArrayList<>();

		Experience(String pid, String uid, String content, String hospital, String doctor, String area,
				String issueTime, String imagePath) {
			this.pid = pid;
			this.uid = uid;
			this.content = content;
			this.hospital = hospital;
			this.doctor = doctor;
			this.area = area;
			this.issueTime = issueTime;
			this.imagePath = imagePath;
		}
	}

	/** A comment on an experience; hiddenFor holds the users who deleted it from their messages. */
	public record Comment(String id, String pid, String uid, String content, boolean secret, String atuid,
			long time, Set<String> hiddenFor) {
	}

	public record Feedback(String uid, String comment, long time) {
	}

	/** A file part of a multipart upload. */
	record Part(String filename, byte[] data) {
	}

	public final Map<String, User> users = new LinkedHashMap<>();
	public final List<Consult> consults = new ArrayList<>();
	public final List<Experience> experiences = new ArrayList<>();
	public final List<Feedback> feedback = new ArrayList<>();
	/** Every path the server serves as a file (seed images, pages, uploads) and its bytes. */
	public final Map<String, byte[]> files = new LinkedHashMap<>();
	/** Paths of the uploaded files, in order. */
	public final List<String> uploads = new ArrayList<>();
	final List<Map<String, Object>> slides = new ArrayList<>();
	final List<String[]> hospitals = new ArrayList<>();
	final Map<String, String> codes = new HashMap<>(), lastCodes = new HashMap<>();
	final int versionCode;
	private final Random random = new Random();
	private long seq;

	Store(int versionCode) {
		this.versionCode = versionCode;
	}

	private String id() {
		return String.valueOf(++seq);
	}

	static long now() {
		return System.currentTimeMillis() / 1000;
	}

	private static final DateTimeFormatter SHOW = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

	static String show(long time) {
		return SHOW.format(Instant.ofEpochSecond(time).atZone(ZoneId.systemDefault()));
	}

	public User user(String mobile) {
		for (User u : users.values()) {
			if (u.mobile.equals(mobile)) {
				return u;
			}
		}
		return null;
	}

	public User addUser(String mobile, String password, int role) {
		User u = new User(id(), mobile, password, role);
		users.put(u.uid, u);
		return u;
	}

	private static Map<String, Object> ok(Object data) {
		return obj("code", 1, "msg", "ok", "data", data);
	}

	private static Map<String, Object> fail(String msg) {
		return obj("code", 0, "msg", msg);
	}

	private static String name(User u) {
		return u.nickname.isEmpty() ? u.mobile : u.nickname;
	}

	private static int number(String s) {
		try {
			return Math.max(0, Integer.parseInt(s.trim()));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** The rows from item offset {@code page}, PAGE of them at most. */
	private static <T> List<T> page(List<T> all, String page) {
		int from = Math.min(number(page), all.size());
		return all.subList(from, Math.min(from + PAGE, all.size()));
	}

	private static <T> List<T> newest(List<T> list, Predicate<T> keep) {
		List<T> out = new ArrayList<>();
		for (T t : list) {
			if (keep.test(t)) {
				out.add(0, t);
			}
		}
		return out;
	}

	private static Message last(Consult c) {
		return c.messages.get(c.messages.size() - 1);
	}

	/** The paths open to anyone. */
	private static final Set<String> OPEN = Set.of("check/version", "auth/login", "auth/sendregcode", "auth/reg",
			"auth/sendverifycode", "auth/resetpwd", "experience/wholeexperience", "experience/getadrs");

	/** The paths that need the uid and token of a logged-in user. */
	private static final Set<String> AUTHED = Set.of("home/homedetail", "theme/newtheme", "theme/getnewtheme",
			"theme/allthemes", "theme/messagelist", "theme/messagedetail", "theme/replytheme", "theme/clearmsgcount",
			"auth/deltheme", "experience/experiencedetail", "experience/replyexperience",
			"experience/newexperience", "experience/myexperience", "experience/messageexperience",
			"user/getuserinfo", "user/updateuserinfo", "user/addcomment", "user/updatecid", "file/uploadmultifiles");

	/**
	 * Answers one API path (lower case, no slashes around it) or returns null when the path is
	 * not one of the API's; a refusal is code 0 with a msg.
	 */
	Object call(String path, Map<String, String> p, List<Part> parts) {
		boolean open = OPEN.contains(path);
		if (!open && !AUTHED.contains(path)) {
			return null;
		}
		User u = open ? null : users.get(p.getOrDefault("uid", ""));
		if (!open && (u == null || u.token.isEmpty() || !u.token.equals(p.getOrDefault("token", "")))) {
			return fail("请先登录");
		}
		String pid = p.getOrDefault("pid", "");
		switch (path) {
		case "check/version":
			return obj("versionCode", versionCode, "versionMsg", "新版本 " + versionCode + " 已发布，是否更新？",
					"downloadUrl", "http://app.example/download.html");
		case "auth/login":
			return login(p.getOrDefault("mobile", "").trim(), p.getOrDefault("password", ""));
		case "auth/sendregcode":
		case "auth/sendverifycode":
			return sendCode(path, p.getOrDefault("mobile", "").trim());
		case "auth/reg":
		case "auth/resetpwd":
			return checkCode(path, p.getOrDefault("mobile", "").trim(), p.getOrDefault("vcode", "").trim(),
					p.getOrDefault("password", "").trim());
		case "home/homedetail":
			return home();
		case "theme/newtheme":
			return newConsult(u, p.getOrDefault("content", ""), p.getOrDefault("images", ""));
		case "theme/getnewtheme":
			return consultRows(u, c -> !c.answered, p.getOrDefault("page", ""));
		case "theme/allthemes":
			return consultRows(u, c -> true, p.getOrDefault("page", ""));
		case "theme/messagelist":
			return consultRows(u, c -> c.members.contains(u.uid) && !c.hidden.contains(u.uid),
					p.getOrDefault("page", ""));
		case "theme/messagedetail":
			return messages(u, consult(pid), p.getOrDefault("page", ""));
		case "theme/replytheme":
			return reply(u, consult(pid), number(p.getOrDefault("type", "0")), p.getOrDefault("content", ""));
		case "theme/clearmsgcount":
			return clearUnread(u, consult(pid));
		case "auth/deltheme":
			return delete(u, pid, p.getOrDefault("t_type", ""));
		case "experience/wholeexperience":
			String word = p.getOrDefault("word", "").trim().toLowerCase(Locale.ROOT);
			return ok(page(newest(experiences, e -> matches(e, word)), p.getOrDefault("page", ""))
					.stream().map(this::experienceRow).toList());
		case "experience/experiencedetail":
			return comments(u, experience(pid), p.getOrDefault("item_num", ""));
		case "experience/replyexperience":
			return comment(u, experience(pid), p);
		case "experience/newexperience":
			return newExperience(u, p);
		case "experience/getadrs":
			String name = p.getOrDefault("name", "").trim();
			List<Object> found = new ArrayList<>();
			for (String[] h : hospitals) {
				if (h[0].contains(name) || h[1].contains(name)) {
					found.add(obj("hospital", h[0], "fullname", h[1]));
				}
			}
			return ok(found);
		case "experience/myexperience":
			return ok(page(newest(experiences, e -> e.uid.equals(u.uid)), p.getOrDefault("page", ""))
					.stream().map(this::experienceRow).toList());
		case "experience/messageexperience":
			return inbox(u, p.getOrDefault("page", ""));
		case "user/getuserinfo":
			return ok(obj("ask_count", consults.stream().filter(c -> c.uid.equals(u.uid)).count(),
					"experience_count", experiences.stream().filter(e -> e.uid.equals(u.uid)).count(),
					"info", obj("mobile", u.mobile, "nickname", u.nickname, "ill_state", u.illState, "sex", u.sex,
							"icon", u.icon, "birth", u.birth)));
		case "user/updateuserinfo":
			return updateUser(u, p);
		case "user/addcomment":
			feedback.add(new Feedback(u.uid, p.getOrDefault("comment", ""), now()));
			return ok("");
		case "user/updatecid":
			u.cid = p.getOrDefault("cid", "");
			return ok("");
		case "file/uploadmultifiles":
			return upload(parts);
		default:
			return null;
		}
	}

	// ---- auth ----

	private Object login(String mobile, String password) {
		User u = user(mobile);
		if (u == null) {
			return fail("该手机号未注册");
		}
		if (!u.password.equals(password.trim())) {
			return fail("密码错误");
		}
		if (u.token.isEmpty()) {
			u.token = UUID.randomUUID().toString().replace("-", "");
		}
		return ok(obj("uid", u.uid, "tokens", u.token, "icon", u.icon, "mobile", u.mobile, "role", u.role));
	}

	/** Codes are kept per purpose ("reg" or "reset") and mobile; the SMS is printed instead of sent. */
	private Object sendCode(String path, String mobile) {
		boolean reg = path.equals("auth/sendregcode");
		if (!mobile.matches("\\d{11}")) {
			return fail("手机号格式不正确");
		}
		if (reg != (user(mobile) == null)) {
			return fail(reg ? "该手机号已注册" : "该手机号未注册");
		}
		String code = String.format("%06d", random.nextInt(1000000));
		codes.put((reg ? "reg:" : "reset:") + mobile, code);
		lastCodes.put(mobile, code);
		System.out.println("SMS to " + mobile + ": " + (reg ? "register" : "reset") + " code " + code);
		return ok("");
	}

	private Object checkCode(String path, String mobile, String vcode, String password) {
		boolean reg = path.equals("auth/reg");
		String key = (reg ? "reg:" : "reset:") + mobile;
		if (reg != (user(mobile) == null)) {
			return fail(reg ? "该手机号已注册" : "该手机号未注册");
		}
		if (vcode.isEmpty() || !vcode.equals(codes.get(key))) {
			return fail("验证码错误");
		}
		codes.remove(key);
		if (reg) {
			addUser(mobile, password, 0);
		} else {
			user(mobile).password = password;
		}
		return ok("");
	}

	// ---- consults ----

	private Object home() {
		Experience e = experiences.isEmpty() ? null : experiences.get(experiences.size() - 1);
		List<Object> theme = new ArrayList<>();
		if (!consults.isEmpty()) {
			Consult c = consults.get(consults.size() - 1);
			theme.add(obj("pid", c.pid, "content", c.content, "images", c.images));
		}
		return ok(obj("experience", e != null ? experienceRow(e)
				: obj("pid", "", "name", "", "content", "", "hospital", "", "doctor", "", "image_path", ""),
				"theme", theme, "slides", slides,
				"newtheme_count", consults.stream().filter(c -> !c.answered).count(),
				"theme_count", consults.size(), "experience_count", experiences.size()));
	}

	private Consult consult(String pid) {
		for (Consult c : consults) {
			if (c.pid.equals(pid)) {
				return c;
			}
		}
		return null;
	}

	private Message add(Consult c, User from, int type, String content) {
		Message m = new Message(++seq, from.uid, type, content, now());
		c.messages.add(m);
		return m;
	}

	/** The images come first as image messages, then the text, so the text is the latest message. */
	private Object newConsult(User u, String content, String images) {
		Consult c = new Consult(id(), u.uid, content, images, now());
		for (String image : images.split(",")) {
			if (!image.isBlank()) {
				add(c, u, 1, image.trim());
			}
		}
		if (!content.isEmpty() || c.messages.isEmpty()) {
			add(c, u, 0, content);
		}
		c.members.add(u.uid);
		consults.add(c);
		return ok("");
	}

	/**
	 * One row per consult, latest activity first: name, icon, content, type and create_time tell
	 * of the latest message, theme_content is the question and msg_count the viewer's unread count.
	 */
	private Object consultRows(User viewer, Predicate<Consult> keep, String page) {
		List<Consult> list = new ArrayList<>(consults.stream().filter(keep).toList());
		list.sort(Comparator.comparingLong((Consult c) -> last(c).seq()).reversed());
		List<Object> rows = new ArrayList<>();
		for (Consult c : page(list, page)) {
			Message m = last(c);
			User from = users.get(m.uid());
			rows.add(obj("pid", c.pid, "name", name(from), "icon", from.icon, "content", m.content(),
					"create_time", show(m.time()), "theme_content", c.content,
					"msg_count", c.unread.getOrDefault(viewer.uid, 0), "type", m.type()));
		}
		return ok(rows);
	}

	/** Newest first; the first page also marks the thread read for the caller. */
	private Object messages(User u, Consult c, String page) {
		if (c == null) {
			return fail("咨询不存在");
		}
		if (number(page) == 0) {
			c.unread.remove(u.uid);
		}
		List<Object> rows = new ArrayList<>();
		for (Message m : page(newest(c.messages, m -> true), page)) {
			User from = users.get(m.uid());
			rows.add(obj("type", m.type(), "name", name(from), "content", m.content(), "uid", from.uid,
					"timestamp", m.time(), "icon", from.icon));
		}
		return ok(rows);
	}

	/** A reply makes the sender a member, counts as unread for the others and, from an expert, answers it. */
	private Object reply(User u, Consult c, int type, String content) {
		if (c == null) {
			return fail("咨询不存在");
		}
		add(c, u, type, content);
		c.members.add(u.uid);
		c.hidden.clear();
		for (String member : c.members) {
			if (!member.equals(u.uid)) {
				c.unread.merge(member, 1, Integer::sum);
			}
		}
		if (u.role == 1 && !u.uid.equals(c.uid)) {
			c.answered = true;
		}
		return ok("");
	}

	private Object clearUnread(User u, Consult c) {
		if (c == null) {
			return fail("咨询不存在");
		}
		c.unread.remove(u.uid);
		return ok("");
	}

	/** t_type 1 takes a consult out of the caller's message list, 2 an experience comment out of their inbox. */
	private Object delete(User u, String pid, String type) {
		if (type.equals("1") && consult(pid) != null) {
			consult(pid).hidden.add(u.uid);
			return ok("");
		}
		for (Experience e : experiences) {
			for (Comment c : e.comments) {
				if (type.equals("2") && c.id().equals(pid)) {
					c.hiddenFor().add(u.uid);
					return ok("");
				}
			}
		}
		return fail("记录不存在");
	}

	// ---- experiences ----

	private Experience experience(String pid) {
		for (Experience e : experiences) {
			if (e.pid.equals(pid)) {
				return e;
			}
		}
		return null;
	}

	private boolean matches(Experience e, String word) {
		String text = (e.content + "\n" + e.hospital + "\n" + e.doctor + "\n" + name(users.get(e.uid)))
				.toLowerCase(Locale.ROOT);
		return text.contains(word);
	}

	private Map<String, Object> experienceRow(Experience e) {
		User a = users.get(e.uid);
		return obj("pid", e.pid, "name", name(a), "sex", a.sex, "content", e.content, "hospital", e.hospital,
				"doctor", e.doctor, "issue_time", e.issueTime, "image_path", e.imagePath);
	}

	private Map<String, Object> commentRow(Comment c) {
		User a = users.get(c.uid());
		return obj("theme_id", c.id(), "name", name(a), "uid", a.uid, "icon", a.icon, "content", c.content(),
				"create_time", show(c.time()), "is_secret", c.secret() ? "1" : "0");
	}

	private Object newExperience(User u, Map<String, String> p) {
		String time = p.getOrDefault("time", "").trim();
		experiences.add(new Experience(id(), u.uid, p.getOrDefault("content", ""), p.getOrDefault("hospital", ""),
				p.getOrDefault("doctor", ""), p.getOrDefault("area", ""), time.isEmpty() ? show(now()) : time,
				p.getOrDefault("image_path", "")));
		return ok("");
	}

	/** Newest first; a secret comment is shown only to its writer, the experience's author and the @-ed user. */
	private Object comments(User u, Experience e, String offset) {
		if (e == null) {
			return fail("经验不存在");
		}
		return ok(page(newest(e.comments, c -> !c.secret() || u.uid.equals(c.uid()) || u.uid.equals(e.uid)
				|| u.uid.equals(c.atuid())), offset).stream().map(this::commentRow).toList());
	}

	private Object comment(User u, Experience e, Map<String, String> p) {
		if (e == null) {
			return fail("经验不存在");
		}
		e.comments.add(new Comment(id(), e.pid, u.uid, p.getOrDefault("content", ""),
				p.getOrDefault("isSecret", "0").equals("1"), p.getOrDefault("atuid", ""), now(), new HashSet<>()));
		return ok("");
	}

	/** Comments by others on the caller's experiences and comments that @ the caller, newest first. */
	private Object inbox(User u, String page) {
		List<Object[]> all = new ArrayList<>();
		for (Experience e : experiences) {
			for (Comment c : e.comments) {
				if ((e.uid.equals(u.uid) && !c.uid().equals(u.uid) || c.atuid().equals(u.uid))
						&& !c.hiddenFor().contains(u.uid)) {
					all.add(new Object[] { c, e });
				}
			}
		}
		all.sort(Comparator.comparingLong((Object[] r) -> Long.parseLong(((Comment) r[0]).id())).reversed());
		List<Object> rows = new ArrayList<>();
		for (Object[] r : page(all, page)) {
			Map<String, Object> row = commentRow((Comment) r[0]);
			row.put("experience", experienceRow((Experience) r[1]));
			rows.add(row);
		}
		return ok(rows);
	}

	// ---- profile and files ----

	private Object updateUser(User u, Map<String, String> p) {
		try {
			if (p.containsKey("sex")) {
				u.sex = Integer.parseInt(p.get("sex").trim());
			}
			if (p.containsKey("ill_state")) {
				u.illState = Integer.parseInt(p.get("ill_state").trim());
			}
		} catch (NumberFormatException e) {
			return fail("参数错误");
		}
		u.icon = p.getOrDefault("icon", u.icon);
		u.birth = p.getOrDefault("birth", u.birth);
		u.nickname = p.getOrDefault("nickname", u.nickname);
		return ok("");
	}

	private Object upload(List<Part> parts) {
		if (parts.isEmpty()) {
			return fail("没有文件");
		}
		List<Object> urls = new ArrayList<>();
		for (Part part : parts) {
			String ext = part.filename().replaceAll("^.*?(\\.[A-Za-z0-9]{1,5})?$", "$1").toLowerCase(Locale.ROOT);
			String path = "/upload/" + id() + (ext.isEmpty() ? ".jpg" : ext);
			files.put(path, part.data());
			uploads.add(path);
			urls.add(obj("url", path));
		}
		return ok(urls);
	}
}
