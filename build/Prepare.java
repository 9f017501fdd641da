// Prepares the Android side of the Maven build, which no standard plugin does:
// 1. mirrors src/main/java into target/src-in-build, less the files that left-out.tsv names;
// 2. unpacks each aar library (target/aars): its classes onto the compile classpath (target/classes),
//    its res/ rewritten for Debian's aapt v1, which cannot read some newer forms;
// 3. runs aapt over the app's and the libraries' resources: R classes into the mirrored tree and a
//    resource package that Robolectric loads through com/android/tools/test_config.properties.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Runs as a one-shot program: every path is derived from the single project directory argument,
 * and all outputs go under its target folder.
 */
public class Prepare {
    /**
     * aapt links against this package, and frameworkAttrs dumps the same file, so the android:
     * attributes kept by the rewrite are exactly those the link accepts.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * runAapt always creates this package's folder under src-in-build and never lists it as an
     * extra package; it is also the custom package handed to Robolectric.
     */
    static final String APP_PACKAGE = "br.com.velrerix";
    /** The app's own modules whose R classes the code imports; they share the app's resources. */
    static final List<String> MODULE_PACKAGES = List.of("designsystem", "resources", "uids", "icons", "navigation");

    /**
     * One unpacked aar: its file name without .aar, the package from its manifest (null when none
     * is found) and its original res folder. The sibling res-aapt, assets and R.txt paths are all
     * derived from that res path.
     */
    record Lib(String name, String pkg, Path res) {}

    public static void main(String[] args) throws Exception {
        // args[0] is the project directory; making it absolute keeps every derived path, including
        // those written into the properties file, absolute.
        Path base = Paths.get(args[0]).toAbsolutePath();
        Path target = base.resolve("target");
        Path src = target.resolve("src-in-build");
        // Mirroring wipes src-in-build, so it must come before aapt, which writes the R classes
        // into that same tree.
        mirrorSources(base.resolve("src/main/java"), src, leftOut(base.resolve("left-out.tsv")));
        // Needed before unpacking, because the resource rewrite drops every android: attribute
        // missing from this set.
        Set<String> frameworkAttrs = frameworkAttrs(target.resolve("framework-attrs.txt"));
        List<Lib> libs = unpackAars(target.resolve("aars"), target, frameworkAttrs);
        runAapt(base, target, src, libs);
        // This must run right after aapt, on the apk and R.java files aapt just wrote. Swapping
        // twice restores the ids, so a second run over the same output would undo the first.
        TypeSwap.apply(target.resolve("resources.ap_"), src);
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // Written under test-classes so the file sits on the test classpath at the path
        // Robolectric reads.
        Files.writeString(config, "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_merged_assets=" + base.resolve("src/main/assets") + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    static Set<String> leftOut(Path list) throws IOException {
        Set<String> out = new HashSet<>();
        if (Files.exists(list)) {
            for (String line : Files.readAllLines(list)) {
                // Only the first tab-separated column counts: "app/Foo.kt\tsome note" yields
                // "app/Foo.kt". Blank lines and lines starting with # are skipped, and a missing
                // file gives an empty set. Entries must be relative to src/main/java and use
                // forward slashes to match mirrorSources.
                String path = line.split("\t")[0].trim();
                if (!path.isEmpty() && !path.startsWith("#")) out.add(path);
            }
        }
        return out;
    }

    static void mirrorSources(Path from, Path to, Set<String> leftOut) throws IOException {
        // The mirror is cleared first so that removed or newly left-out files do not linger, and
        // so that createLink never meets an existing file.
        deleteTree(to);
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                // Separators are turned into forward slashes so that left-out.tsv entries match on
                // any platform.
                String rel = from.relativize(file).toString().replace(File.separatorChar, '/');
                if (leftOut.contains(rel)) continue;
                Path dest = to.resolve(rel);
                Files.createDirectories(dest.getParent());
                try {
                    // A hard link avoids copying the file; when linking throws, for example across
                    // file systems or where links are unsupported, the file is copied instead.
                    Files.createLink(dest, file);
                } catch (IOException | UnsupportedOperationException e) {
                    Files.copy(file, dest);
                }
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> paths = Files.walk(dir)) {
            // Reverse order puts every path before its parent (a/b/c, then a/b, then a), so each
            // directory is already empty when it is deleted.
            for (Path p : (Iterable<Path>) paths.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
        }
    }

    static Set<String> frameworkAttrs(Path cache) throws Exception {
        if (!Files.exists(cache)) {
            // Error output is merged into the same stream, so the one reader below drains both and
            // aapt cannot stall on a full pipe.
            Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
            Set<String> names = new TreeSet<>();
            // A line containing android:attr/textSize: adds textSize; reset points the one matcher
            // at each new line.
            Matcher m = Pattern.compile("android:attr/(\\w+):").matcher("");
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                for (String line; (line = r.readLine()) != null; ) if (m.reset(line).find()) names.add(m.group(1));
            }
            // The exit code is checked only after all output has been read; a failed dump throws
            // before the cache is written, so the next run tries again.
            if (p.waitFor() != 0) throw new IllegalStateException("aapt dump failed");
            Files.createDirectories(cache.getParent());
            // Taking the names from a TreeSet keeps the cache file sorted and identical between
            // runs.
            Files.write(cache, names);
        }
        return new HashSet<>(Files.readAllLines(cache));
    }

    static List<Lib> unpackAars(Path aars, Path target, Set<String> frameworkAttrs) throws IOException {
        List<Lib> libs = new ArrayList<>();
        Path classes = target.resolve("classes");
        Map<String, String> macros = new HashMap<>();
        List<Path> aarFiles;
        try (Stream<Path> s = Files.list(aars)) {
            // Sorting fixes the order in file-name order, which is also the order in which shared
            // class files overwrite one another and in which same-named macros replace each other.
            aarFiles = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : aarFiles) {
            // For example, foo-1.0.aar becomes foo-1.0 and is unpacked into target/aar/foo-1.0.
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Path dir = target.resolve("aar").resolve(name);
            // The .done marker is created only after a complete unpack, so an interrupted unpack
            // is redone from an emptied directory.
            if (!Files.exists(dir.resolve(".done"))) {
                deleteTree(dir);
                Files.createDirectories(dir);
                try (ZipFile zip = new ZipFile(aar.toFile())) {
                    for (ZipEntry e : Collections.list(zip.entries())) {
                        if (e.isDirectory()) continue;
                        String n = e.getName();
                        // && binds tighter than ||, so this matches classes.jar or any jar under
                        // libs/. All of them unpack into the one shared target/classes, where a
                        // later jar overwrites the same path.
                        if (n.equals("classes.jar") || n.startsWith("libs/") && n.endsWith(".jar")) {
                            try (InputStream in = zip.getInputStream(e)) {
                                unzipInto(in, classes);
                            }
                        } else if (n.startsWith("res/") || n.startsWith("assets/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
                            Path dest = dir.resolve(n);
                            Files.createDirectories(dest.getParent());
                            try (InputStream in = zip.getInputStream(e)) {
                                Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING);
                            }
                        }
                    }
                }
                Files.createFile(dir.resolve(".done"));
            }
            // A library without a manifest reads as empty text and so gets a null package.
            String manifest = Files.exists(dir.resolve("AndroidManifest.xml"))
                    ? Files.readString(dir.resolve("AndroidManifest.xml")) : "";
            // The first package="..." found anywhere in the manifest text is the one taken.
            Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
            String pkg = pm.find() ? pm.group(1) : null;
            libs.add(new Lib(name, pkg, dir.resolve("res")));
        }
        // A library is rewritten only when it has res and no res-aapt yet, so deleting res-aapt
        // forces a new rewrite.
        List<Lib> toRewrite = libs.stream()
                .filter(lib -> Files.isDirectory(lib.res()) && !Files.exists(lib.res().resolveSibling("res-aapt")))
                .collect(Collectors.toList());
        // macros are inlined across libraries, so all are read, but only when a library is rewritten
        if (!toRewrite.isEmpty()) {
            // Every library's macros are read, even from libraries not being rewritten; a name
            // defined twice keeps the value read last.
            for (Lib lib : libs) if (Files.isDirectory(lib.res())) collectMacros(lib.res(), macros);
        }
        // Each rewrite writes res-aapt beside res, and runAapt passes only res-aapt folders to
        // aapt, never the raw res.
        for (Lib lib : toRewrite) rewriteRes(lib.res(), lib.res().resolveSibling("res-aapt"), macros, frameworkAttrs);
        return libs;
    }

    static void unzipInto(InputStream jar, Path classes) throws IOException {
        ZipInputStream zin = new ZipInputStream(jar);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            // Directories and META-INF .SF files are skipped; as above, && binds before ||.
            if (e.isDirectory() || e.getName().startsWith("META-INF/") && e.getName().endsWith(".SF")) continue;
            // Normalizing and then checking the prefix skips any entry whose name, such as ../x,
            // would land outside classes.
            Path dest = classes.resolve(e.getName()).normalize();
            if (!dest.startsWith(classes)) continue;
            Files.createDirectories(dest.getParent());
            // Service files from several jars are appended to one another so each jar's entries
            // stay listed; any other existing file is overwritten.
            if (e.getName().startsWith("META-INF/services/") && Files.exists(dest)) {
                Files.write(dest, zin.readAllBytes(), StandardOpenOption.APPEND);
            } else {
                Files.copy(zin, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);

    static void collectMacros(Path res, Map<String, String> macros) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : (Iterable<Path>) s.filter(p -> p.toString().endsWith(".xml"))::iterator) {
                // Only files whose parent folder starts with values (values, values-night,
                // values-v21 and so on) can define macros.
                if (!f.getParent().getFileName().toString().startsWith("values")) continue;
                Matcher m = MACRO.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
    }

    /**
     * find() takes the first -v followed by digits anywhere in a folder name, such as 31 in
     * values-night-v31.
     */
    static final Pattern API_QUALIFIER = Pattern.compile("-v(\\d+)");

    /** Rewrites a library's res folder into the forms that aapt v1 reads. */
    static void rewriteRes(Path res, Path out, Map<String, String> macros, Set<String> frameworkAttrs) throws IOException {
        // The output folder is created first, so res-aapt exists even when res has no subfolders,
        // and later runs then skip the rewrite.
        Files.createDirectories(out);
        // ids that only layouts create: declared as values too, so that public.xml may pin them
        Set<String> layoutIds = new TreeSet<>();
        try (DirectoryStream<Path> dirs = Files.newDirectoryStream(res)) {
            for (Path dir : dirs) {
                String folder = dir.getFileName().toString();
                Matcher api = API_QUALIFIER.matcher(folder);
                // Folders for API 30 and above are dropped whole: values-v31 is skipped,
                // drawable-v24 is kept, and a folder without -vN always stays.
                if (api.find() && Integer.parseInt(api.group(1)) >= 30) continue;
                Path destDir = out.resolve(folder);
                Files.createDirectories(destDir);
                try (DirectoryStream<Path> files = Files.newDirectoryStream(dir)) {
                    for (Path f : files) {
                        Path dest = destDir.resolve(f.getFileName());
                        // Non-XML files, such as images, are copied byte for byte.
                        if (!f.toString().endsWith(".xml")) {
                            Files.copy(f, dest);
                            continue;
                        }
                        String xml = Files.readString(f, StandardCharsets.UTF_8);
                        xml = folder.startsWith("values") ? rewriteValues(xml, macros, frameworkAttrs)
                                : rewriteXml(xml, macros, frameworkAttrs);
                        // Ids are gathered from the rewritten text of non-values files, so @id/
                        // references turned into @+id/ count as well. For values folders the
                        // matcher runs on an empty string and adds nothing.
                        Matcher id = Pattern.compile("\"@\\+id/(\\w+)\"").matcher(folder.startsWith("values") ? "" : xml);
                        while (id.find()) layoutIds.add(id.group(1));
                        Files.writeString(dest, xml, StandardCharsets.UTF_8);
                    }
                }
            }
        }
        // The ids are written as one values/layout_ids.xml per library; a library with no such ids
        // gets no file.
        if (!layoutIds.isEmpty()) {
            Files.createDirectories(out.resolve("values"));
            Files.writeString(out.resolve("values/layout_ids.xml"), layoutIds.stream()
                    .map(n -> "<item type=\"id\" name=\"" + n + "\"/>")
                    .collect(Collectors.joining("\n", "<resources>\n", "\n</resources>\n")));
        }
    }

    static String inlineMacros(String xml, Map<String, String> macros) {
        // Only word characters form a macro name, e.g. @macro/m_1.
        Matcher m = Pattern.compile("@macro/(\\w+)").matcher(xml);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
        m.appendTail(sb);
        return sb.toString();
    }

    static String rewriteValues(String xml, Map<String, String> macros, Set<String> frameworkAttrs) {
        // Definitions are removed before inlining, so the output never contains a macro element.
        xml = MACRO.matcher(xml).replaceAll("");
        xml = inlineMacros(xml, macros);
        // Both <id name="x"/> and <id name="x"></id> become <item type="id" name="x"/>.
        xml = xml.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)", "<item type=\"id\" name=\"$1\"/>");
        // style items that set framework attributes newer than the framework package
        xml = replaceAll(xml, "\\s*<item\\s+name=\"android:(\\w+)\"[^>]*?(/>|>.*?</item>)", m ->
                frameworkAttrs.contains(m.group(1)) ? m.group() : "");
        // android: attributes redeclared in styleables: no format; unknown ones become app attributes
        xml = replaceAll(xml, "<attr\\s+([^>]*?)name=\"android:(\\w+)\"([^>]*?)(/>|>)", m -> {
            // Every format attribute is removed from the remaining text. With textSize in the set,
            // <attr name="android:textSize" format="dimension"/> becomes <attr
            // name="android:textSize"/>. An unknown android:foo becomes <attr name="android_foo"
            // format="reference|float|integer|color|dimension|boolean|string"/>.
            String rest = (" " + m.group(1) + m.group(3)).replaceAll("\\s*format=\"[^\"]*\"", "").stripTrailing();
            if (frameworkAttrs.contains(m.group(2))) return "<attr name=\"android:" + m.group(2) + "\"" + rest + m.group(4);
            return "<attr name=\"android_" + m.group(2) + "\" format=\"reference|float|integer|color|dimension|boolean|string\"" + rest + m.group(4);
        });
        // Percent dimensions become fraction items: <dimen name="w">50%p</dimen> gives <item
        // name="w" type="dimen" format="fraction">50%p</item>. A plain value such as 16dp has no %
        // and does not match.
        xml = xml.replaceAll("<dimen name=\"(\\w+)\">([-\\d.]+%p?)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        return xml;
    }

    static String rewriteXml(String xml, Map<String, String> macros, Set<String> frameworkAttrs) {
        xml = inlineMacros(xml, macros);
        // Every @id/ reference becomes @+id/, so aapt creates the id wherever it is used.
        xml = xml.replace("\"@id/", "\"@+id/");
        // Each match includes its leading whitespace, so a dropped attribute leaves no gap. For
        // example, android:foo="1" is removed unless foo is in frameworkAttrs.
        return replaceAll(xml, "\\s+android:(\\w+)=\"[^\"]*\"", m -> frameworkAttrs.contains(m.group(1)) ? m.group() : "");
    }

    static String replaceAll(String s, String regex, java.util.function.Function<Matcher, String> f) {
        // DOTALL lets the callers' .*? span lines, and the callback's result is quoted so that it
        // is inserted literally.
        Matcher m = Pattern.compile(regex, Pattern.DOTALL).matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(f.apply(m)));
        m.appendTail(sb);
        return sb.toString();
    }

    static void runAapt(Path base, Path target, Path src, List<Lib> libs) throws Exception {
        // -f overwrites existing outputs, -m creates package folders under the -J tree, and
        // --auto-add-overlay lets later -S folders add resources that earlier ones lack.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-J", src.toString(), "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", FRAMEWORK, "-F", target.resolve("resources.ap_").toString()));
        // An -A option is added only when the folder exists, for the app here and for each library
        // below.
        if (Files.isDirectory(base.resolve("src/main/assets"))) cmd.addAll(List.of("-A", base.resolve("src/main/assets").toString()));
        // the libraries' assets (e.g. the phone number metadata) go into the apk as a build merges them
        for (Lib lib : libs) if (Files.isDirectory(lib.res().resolveSibling("assets"))) cmd.addAll(List.of("-A", lib.res().resolveSibling("assets").toString()));
        // The app's res is listed first; aapt gives precedence to the earliest -S folder, so the
        // app's resources win over the libraries'.
        cmd.addAll(List.of("-S", base.resolve("src/main/res").toString()));
        Set<String> packages = new TreeSet<>();
        for (Lib lib : libs) {
            Path res = lib.res().resolveSibling("res-aapt");
            // Only folders that rewriteRes produced are passed; a library without res contributes
            // no -S.
            if (Files.isDirectory(res)) cmd.addAll(List.of("-S", res.toString()));
            // A library gets its own R class only when it has a manifest package and a non-empty
            // R.txt.
            if (lib.pkg() != null && Files.exists(lib.res().resolveSibling("R.txt"))
                    && Files.size(lib.res().resolveSibling("R.txt")) > 0) packages.add(lib.pkg());
        }
        // The module packages are always added, whether or not any library declares them.
        packages.addAll(MODULE_PACKAGES);
        // The app's package is never listed as extra, even when a library or a module names it.
        packages.remove(APP_PACKAGE);
        for (String pkg : packages) Files.createDirectories(src.resolve(pkg.replace('.', '/')));
        Files.createDirectories(src.resolve(APP_PACKAGE.replace('.', '/')));
        // The TreeSet leaves the names sorted and free of duplicates. With no library packages the
        // option reads designsystem:icons:navigation:resources:uids.
        if (!packages.isEmpty()) cmd.addAll(List.of("--extra-packages", String.join(":", packages)));
        // inheritIO sends aapt's messages to the build console; a non-zero exit stops the build.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }
}

/**
 * aapt v1 always gives attr the first type id (0x01), while the app's holder classes write attr ids
 * with type 0x04 and anim ids with 0x01 (the order aapt2 gives). public.xml therefore pins attr at
 * 0x7f01 and anim at 0x7f04, and this swaps the two type ids afterwards, everywhere they stand: the
 * resource table (type chunks, type names, references, style keys and parents), the compiled XML
 * files (resource maps and attribute values) and the generated R classes.
 */
class TypeSwap {
    /**
     * The high 16 bits of an id: the 0x7f package followed by the attr and anim type ids that
     * public.xml pins.
     */
    static final int A = 0x7f01, B = 0x7f04;

    /**
     * Rewrites every apk entry with its bytes edited in place, then swaps the same ids in each
     * R.java under src, so the compiled code and the package agree.
     */
    static void apply(Path apk, Path src) throws IOException {
        // Entries are written to a temporary file beside the apk, which replaces the apk only
        // after every entry has been copied.
        Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
        try (ZipFile in = new ZipFile(apk.toFile()); ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
            for (ZipEntry e : Collections.list(in.entries())) {
                byte[] data = in.getInputStream(e).readAllBytes();
                // The buffers wrap data itself, so the edits land in the bytes written below; both
                // binary formats are little-endian.
                if (e.getName().equals("resources.arsc")) table(ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN));
                else if (e.getName().endsWith(".xml")) xml(ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN));
                ZipEntry o = new ZipEntry(e.getName());
                o.setMethod(e.getMethod());
                // A stored entry needs its size, compressed size and CRC before putNextEntry, so
                // they are computed from the edited bytes; deflated entries get them from the
                // stream.
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    o.setSize(data.length);
                    o.setCompressedSize(data.length);
                    o.setCrc(crc.getValue());
                }
                out.putNextEntry(o);
                out.write(data);
                out.closeEntry();
            }
        }
        Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
        try (Stream<Path> files = Files.walk(src)) {
            for (Path r : (Iterable<Path>) files.filter(f -> f.getFileName().toString().equals("R.java"))::iterator) {
                String text = Files.readString(r);
                // Only lowercase ids of type 01 or 04 with four entry digits match. For example,
                // 0x7f010002 becomes 0x7f040002 and 0x7f040002 becomes 0x7f010002, while
                // 0x7f020002 is left alone.
                Matcher m = Pattern.compile("0x7f0([14])([0-9a-f]{4})").matcher(text);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, "0x7f0" + (m.group(1).equals("1") ? "4" : "1") + m.group(2));
                m.appendTail(sb);
                Files.writeString(r, sb.toString());
            }
        }
    }

    static int swap(int id) {
        // For example, 0x7f010003 gives 0x7f040003 and 0x7f040003 gives 0x7f010003, while other
        // packages and types pass unchanged, so swap(swap(x)) == x.
        int type = id >>> 16;
        return type == A ? (B << 16) | (id & 0xffff) : type == B ? (A << 16) | (id & 0xffff) : id;
    }

    /** A Res_value at pos: references and attribute references get their id swapped. */
    static void value(ByteBuffer b, int pos) {
        // The data type is the byte at offset 3 of the value and the 32-bit data sits at offset 4;
        // values of any other type keep their data.
        int dataType = b.get(pos + 3) & 0xff;
        if (dataType == 0x01 || dataType == 0x02 || dataType == 0x07 || dataType == 0x08) b.putInt(pos + 4, swap(b.getInt(pos + 4)));
    }

    static void table(ByteBuffer b) {
        // The walk starts right after the table header, whose size is read at offset 2, and
        // advances by each chunk's size read at offset 4.
        int pos = b.getShort(2) & 0xffff;
        while (pos < b.limit()) {
            int type = b.getShort(pos) & 0xffff, size = b.getInt(pos + 4);
            // Only package chunks hold ids to swap; the other top-level chunks are stepped over.
            if (type == 0x0200) pkg(b, pos);
            pos += size;
        }
    }

    static void pkg(ByteBuffer b, int start) {
        int headerSize = b.getShort(start + 2) & 0xffff, end = start + b.getInt(start + 4);
        // Only the package with id 0x7f is edited.
        if ((b.getInt(start + 8) & 0xff) != 0x7f) return;
        // type names: the string pool's index entries for types 1 and 4 trade places
        int pool = start + b.getInt(start + 12 + 256), index = pool + (b.getShort(pool + 2) & 0xffff);
        // The offsets of strings 0 and 3, the names of types 1 and 4, trade places so each type id
        // reads its new name; the strings themselves do not move.
        int first = b.getInt(index), fourth = b.getInt(index + 12);
        b.putInt(index, fourth);
        b.putInt(index + 12, first);
        int pos = start + headerSize;
        while (pos < end) {
            int type = b.getShort(pos) & 0xffff, size = b.getInt(pos + 4);
            // Both kinds of type chunk carry the type id in byte 8, and 5 - id turns 1 into 4 and
            // 4 into 1.
            if (type == 0x0202 || type == 0x0201) {
                int id = b.get(pos + 8) & 0xff;
                if (id == 1 || id == 4) b.put(pos + 8, (byte) (5 - id));
            }
            // Only this chunk kind holds entries with values to walk.
            if (type == 0x0201) entries(b, pos);
            pos += size;
        }
    }

    static void entries(ByteBuffer b, int chunk) {
        // The entry count and the start of the entry data come from the chunk header; the table of
        // entry offsets follows that header.
        int header = b.getShort(chunk + 2) & 0xffff, count = b.getInt(chunk + 12), entriesStart = chunk + b.getInt(chunk + 16);
        for (int i = 0; i < count; i++) {
            int offset = b.getInt(chunk + header + 4 * i);
            // An offset of -1 marks an entry absent from this chunk.
            if (offset == -1) continue;
            int e = entriesStart + offset, size = b.getShort(e) & 0xffff, flags = b.getShort(e + 2) & 0xffff;
            // Without flag bit 1 the entry holds a single value right after its header.
            if ((flags & 0x0001) == 0) {
                value(b, e + size);
                continue;
            }
            // A map entry has its parent id at +8, swapped here, and its item count at +12.
            b.putInt(e + 8, swap(b.getInt(e + 8)));
            int n = b.getInt(e + 12);
            // Each item is 12 bytes: a 4-byte key id, which is swapped, followed by its value.
            for (int j = 0, m = e + size; j < n; j++, m += 12) {
                b.putInt(m, swap(b.getInt(m)));
                value(b, m + 4);
            }
        }
    }

    static void xml(ByteBuffer b) {
        // Text XML files and files too short for a header are left as they are.
        if (b.limit() < 8 || (b.getShort(0) & 0xffff) != 0x0003) return;
        int pos = b.getShort(2) & 0xffff;
        // The walk stops once fewer than 8 bytes remain for a chunk header.
        while (pos + 8 <= b.limit()) {
            int type = b.getShort(pos) & 0xffff, header = b.getShort(pos + 2) & 0xffff, size = b.getInt(pos + 4);
            if (type == 0x0180) {
                // Every 4-byte id after this chunk's header is swapped.
                for (int p = pos + header; p < pos + size; p += 4) b.putInt(p, swap(b.getInt(p)));
            } else if (type == 0x0102) {
                // The attribute start, size and count are read from the element's extension, and
                // each attribute's value lies 12 bytes into it.
                int ext = pos + header, attrStart = b.getShort(ext + 8) & 0xffff, attrSize = b.getShort(ext + 10) & 0xffff;
                int count = b.getShort(ext + 12) & 0xffff;
                for (int i = 0; i < count; i++) value(b, ext + attrStart + i * attrSize + 12);
            }
            pos += size;
        }
    }
}
