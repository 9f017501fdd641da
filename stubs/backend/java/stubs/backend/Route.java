// Stand-in for the app's backend, for running the app in Robolectric: one entry of the route
// table, a method and a path pattern with {name} parts, and the handler that answers it.
package stubs.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Route {

    /** Computes the answer to one request. */
    @FunctionalInterface
    public interface Handler {
        BackendServer.Reply handle(Request request);
    }

    private static final Pattern PARAM = Pattern.compile("\\{([A-Za-z_][A-Za-z0-9_]*)}");

    final String method;
    final Handler handler;
    private final Pattern pattern;
    private final List<String> names = new ArrayList<>();

    Route(String method, String pattern, Handler handler) {
        this.method = method;
        this.handler = handler;
        String trimmed = trimSlash(pattern);
        StringBuilder regex = new StringBuilder();
        Matcher m = PARAM.matcher(trimmed);
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(trimmed.substring(last, m.start())));
            regex.append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(trimmed.substring(last)));
        this.pattern = Pattern.compile(regex.toString());
    }

    /** The path parameters when the path fits (a trailing slash is optional), else null. */
    Map<String, String> match(String path) {
        Matcher m = pattern.matcher(trimSlash(path));
        if (!m.matches()) {
            return null;
        }
        Map<String, String> params = new LinkedHashMap<>();
        for (int i = 0; i < names.size(); i++) {
            params.put(names.get(i), m.group(i + 1));
        }
        return params;
    }

    private static String trimSlash(String path) {
        return path.length() > 1 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }
}
