// Stand-in for the app's backend, which cannot be had: written from the app's calls.
// This file is its tiny JSON writer (maps, lists, strings, numbers, booleans, null).
package stubserver;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

final class Json {

	private Json() {
	}

	/** An ordered object from key, value pairs. */
	static Map<String, Object> obj(Object... kv) {
		Map<String, Object> m = new LinkedHashMap<>();
		for (int i = 0; i < kv.length; i += 2) {
			m.put((String) kv[i], kv[i + 1]);
		}
		return m;
	}

	/** Writes the value as JSON text; every character outside printable ASCII is escaped. */
	static String write(Object value) {
		StringBuilder sb = new StringBuilder();
		write(value, sb);
		return sb.toString();
	}

	private static void write(Object v, StringBuilder sb) {
		if (v instanceof Map<?, ?> map) {
			sb.append('{');
			String sep = "";
			for (Map.Entry<?, ?> e : map.entrySet()) {
				sb.append(sep);
				string(String.valueOf(e.getKey()), sb);
				sb.append(':');
				write(e.getValue(), sb);
				sep = ",";
			}
			sb.append('}');
		} else if (v instanceof Collection<?> list) {
			sb.append('[');
			String sep = "";
			for (Object o : list) {
				sb.append(sep);
				write(o, sb);
				sep = ",";
			}
			sb.append(']');
		} else if (v instanceof Number || v instanceof Boolean || v == null) {
			sb.append(v);
		} else {
			string(v.toString(), sb);
		}
	}

	private static void string(String s, StringBuilder sb) {
		sb.append('"');
		for (char c : s.toCharArray()) {
			if (c == '"' || c == '\\') {
				sb.append('\\').append(c);
			} else if (c < 0x20 || c > 0x7e) {
				sb.append(String.format("\\u%04x", (int) c));
			} else {
				sb.append(c);
			}
		}
		sb.append('"');
	}
}
