/*
 * Build step (run by exec-maven-plugin in generate-sources): unpacks the AndroidX AARs that Maven resolved,
 * puts their classes on the class path, links the app's and the AARs' resources with Debian's aapt, writes the
 * R classes, and writes Robolectric's test_config.properties.
 * Args: <basedir> <main aar list> <test aar list> <local maven repository>
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class Resources {
    /**
     * Package of the full R class; it is also written to the test config, and link skips it among
     * AAR packages, so an AAR declaring it cannot overwrite the full R with a subset.
     */
    static final String PACKAGE = "com.solnetec.lm";
    /** Packages of the app's own code that read the app's R (EmojiProvider and JalraNo use a bare R), and the IM stand-in. */
    static final String[] APP_PACKAGES = {"app", "emojicore", "ptr", "app.emoji", "com.jalrano", "io.rong.imkit"};
    /**
     * Passed to aapt as -I so that android: references resolve; aapt fails without it, and link
     * then throws.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    /**
     * Assigned once at the start of main, and every later step reads them, so these methods only
     * work after main has set them.
     */
    static Path base, target, aarDir, genDir;
    static String repo;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        aarDir = target.resolve("aar");
        genDir = target.resolve("generated-sources/r");
        repo = args[3];
        List<Path> mainAars = readList(args[1]), testAars = readList(args[2]);
        List<Path> resDirs = new ArrayList<>();
        Map<String, Path> byKey = new LinkedHashMap<>();
        for (Path aar : mainAars) {
            // Main AARs put their classes into target/classes and are keyed for the ordering
            // below; test AARs only add classes to test-classes and give no resources or R
            // classes.
            Path out = unpack(aar, target.resolve("classes"));
            byKey.put(key(aar), out);
        }
        for (Path aar : testAars) unpack(aar, target.resolve("test-classes"));
        // AAR res in order: each one before its dependencies (aapt v1: the leftmost -S wins)
        List<String> order = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        // visit adds a key after its dependencies, so A depending on B yields [B, A]; reversing
        // gives [A, B], which puts A's res before B's.
        for (Path aar : mainAars) visit(key(aar), aar, byKey, mainAars, order, seen);
        Collections.reverse(order);
        List<Path> aarRes = new ArrayList<>();
        Map<String, Path> rTxts = new LinkedHashMap<>();
        for (String k : order) {
            Path out = byKey.get(k);
            // Only AARs whose res tree holds at least one regular file become -S folders, after
            // fixRes has patched them.
            if (Files.isDirectory(out.resolve("res")) && hasFiles(out.resolve("res"))) aarRes.add(fixRes(out));
            Path rTxt = out.resolve("R.txt");
            // Keyed by the AAR's manifest package: a second AAR with the same package replaces the
            // first's R.txt, and a manifest without package= gives a null key that link skips.
            if (Files.exists(rTxt) && Files.size(rTxt) > 0) rTxts.put(manifestPackage(out.resolve("AndroidManifest.xml")), rTxt);
        }
        Path ids = writeIdsOverlay(aarRes);
        Path appRes = base.resolve("src/main/res");
        // The app's res comes first so its values win, then the ids overlay, then the AARs with
        // dependents first.
        resDirs.add(appRes);
        resDirs.add(ids);
        resDirs.addAll(aarRes);
        link(resDirs, rTxts);
        writeTestConfig();
    }

    /**
     * Splits on the platform path separator and drops blanks, so a.aar:b.aar followed by a newline
     * gives [a.aar, b.aar] on Unix; a missing list file gives an empty list.
     */
    static List<Path> readList(String file) throws IOException {
        List<Path> list = new ArrayList<>();
        Path p = Paths.get(file);
        if (!Files.exists(p)) return list;
        for (String s : Files.readString(p).trim().split(File.pathSeparator)) if (!s.isBlank()) list.add(Paths.get(s.trim()));
        return list;
    }

    /**
     * Artifact folder plus version folder, so .../lib/V/lib-V.aar gives lib:V; the group is not
     * part of the key, so same-named artifacts of two groups collide.
     */
    static String key(Path aar) {
        // .../group/path/artifact/version/artifact-version.aar
        return aar.getParent().getParent().getFileName() + ":" + aar.getParent().getFileName();
    }

    /**
     * Depth-first post-order walk: each key is added after the listed AARs its POM names have been
     * visited, and seen stops repeats and breaks cycles.
     */
    static void visit(String k, Path aar, Map<String, Path> byKey, List<Path> aars, List<String> order, Set<String> seen) throws IOException {
        if (!seen.add(k)) return;
        // The POM sits beside the AAR with the same base name; without one, the AAR has no edges
        // and is added at once.
        Path pom = Paths.get(aar.toString().replaceAll("\\.aar$", ".pom"));
        if (Files.exists(pom)) {
            Matcher m = Pattern.compile("<artifactId>([^<]+)</artifactId>").matcher(Files.readString(pom));
            boolean first = true;
            while (m.find()) {
                // The first artifactId match is skipped, and every later match is treated as a
                // dependency name.
                if (first) { first = false; continue; }
                for (Path other : aars) {
                    // Matches by artifact folder name only, so any listed version of that artifact
                    // is followed, and names that are not in the list are ignored.
                    if (other.getParent().getParent().getFileName().toString().equals(m.group(1))) visit(key(other), other, byKey, aars, order, seen);
                }
            }
        }
        order.add(k);
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (var s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    /** Unzips an AAR once (a stamp marks it done) and copies its jars' classes to the given output folder. */
    static Path unpack(Path aar, Path classes) throws IOException {
        String name = aar.getParent().getParent().getFileName() + "-" + aar.getParent().getFileName();
        Path out = aarDir.resolve(name);
        // There is one stamp per class folder, so an AAR listed for both main and test gets its
        // classes copied into both; the stamp is written last, so an interrupted run redoes the
        // unpack.
        Path stamp = out.resolve(".stamp-" + classes.getFileName());
        if (Files.exists(stamp)) return out;
        unzip(aar, out, null);
        List<Path> jars = new ArrayList<>();
        if (Files.exists(out.resolve("classes.jar"))) jars.add(out.resolve("classes.jar"));
        if (Files.isDirectory(out.resolve("libs"))) try (var s = Files.list(out.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
        // META-INF/ entries are left out; every other entry, resources included, is copied, and a
        // later jar's file replaces an earlier one with the same path.
        for (Path jar : jars) unzip(jar, classes, n -> !n.startsWith("META-INF/"));
        Files.writeString(stamp, "done");
        return out;
    }

    interface Filter { boolean take(String name); }

    static void unzip(Path zip, Path to, Filter filter) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || (filter != null && !filter.take(e.getName()))) continue;
                Path f = to.resolve(e.getName()).normalize();
                // Entries whose normalized path leaves the target folder, such as ../x, are
                // skipped without error.
                if (!f.startsWith(to)) continue;
                Files.createDirectories(f.getParent());
                Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Mends what aapt v1 can't read in the extracted copy of an AAR's res. */
    static Path fixRes(Path out) throws IOException {
        Path res = out.resolve("res");
        // Stamped like unpack, so these edits run once per extracted copy.
        Path stamp = out.resolve(".stamp-res");
        if (Files.exists(stamp)) return res;
        List<Path> files;
        try (var s = Files.walk(res)) { files = s.filter(p -> p.toString().endsWith(".xml")).toList(); }
        for (Path f : files) {
            String x = Files.readString(f), y = x;
            y = y.replaceAll("<id name=", "<item type=\"id\" name=");
            // Drops format from android: attr declarations in either attribute order: <attr
            // name="android:x" format="color"/> becomes <attr name="android:x"/>.
            y = y.replaceAll("(<attr name=\"android:[^\"]+\") format=\"[^\"]*\"", "$1")
                    .replaceAll("<attr format=\"[^\"]*\" (name=\"android:)", "<attr $1");
            // Unchanged files are not rewritten, so they keep their modification time, which
            // link's input hash includes.
            if (!y.equals(x)) Files.writeString(f, y);
        }
        Files.writeString(stamp, "done");
        return res;
    }

    /** Every @+id of the AARs as a values file, so that an @id used before its @+id links. */
    static Path writeIdsOverlay(List<Path> aarRes) throws IOException {
        Path dir = target.resolve("ids-overlay");
        // The TreeSet removes duplicates and sorts, so the same ids yield identical text and
        // writeIfChanged leaves the file and its time alone.
        Set<String> ids = new TreeSet<>();
        // Only @+id definitions in the AAR res XML are collected; the app's own res is not
        // scanned.
        Pattern p = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
        for (Path res : aarRes) {
            try (var s = Files.walk(res)) {
                for (Path f : s.filter(x -> x.toString().endsWith(".xml")).toList()) {
                    Matcher m = p.matcher(Files.readString(f));
                    while (m.find()) ids.add(m.group(1));
                }
            }
        }
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        sb.append("</resources>\n");
        // With no AAR ids it still writes an empty resources element; the returned folder becomes
        // an -S input.
        writeIfChanged(dir.resolve("values/ids.xml"), sb.toString());
        return dir;
    }

    static String manifestPackage(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    static void link(List<Path> resDirs, Map<String, Path> rTxts) throws Exception {
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path assets = base.resolve("src/main/assets");
        Path apk = target.resolve("resources.ap_");
        Path symbols = target.resolve("aapt");
        // skip aapt when no input changed
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        // The hash covers the path, modification time and size of each regular file, walked in
        // sorted order; contents are not read, and walking the manifest yields just that file.
        List<Path> inputs = new ArrayList<>(resDirs);
        inputs.add(manifest);
        if (Files.isDirectory(assets)) inputs.add(assets);
        for (Path in : inputs) {
            try (var s = Files.walk(in)) {
                for (Path f : s.filter(Files::isRegularFile).sorted().toList()) {
                    md.update(f.toString().getBytes(StandardCharsets.UTF_8));
                    md.update(Long.toString(Files.getLastModifiedTime(f).toMillis()).getBytes());
                    md.update(Long.toString(Files.size(f)).getBytes());
                }
            }
        }
        String hash = HexFormat.of().formatHex(md.digest());
        Path stamp = target.resolve("aapt.stamp");
        // Skips only if the apk, a matching stamp and the R output folder all exist; the stamp is
        // written last, so a run that throws is retried next time.
        if (Files.exists(apk) && Files.exists(stamp) && Files.readString(stamp).equals(hash) && Files.isDirectory(genDir)) return;
        Files.createDirectories(symbols);
        Path tmpJava = target.resolve("aapt-java");
        Files.createDirectories(tmpJava);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest.toString()));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // aapt's own R.java goes to aapt-java and is not used here; the R classes come from the
        // R.txt that --output-text-symbols writes.
        cmd.addAll(List.of("-I", FRAMEWORK, "-J", tmpJava.toString(), "-F", apk.toString(), "--output-text-symbols", symbols.toString()));
        Process pr = new ProcessBuilder(cmd).inheritIO().start();
        // inheritIO shows aapt's messages in the build log; a nonzero exit throws before any R
        // file or stamp is written.
        if (pr.waitFor() != 0) throw new IllegalStateException("aapt failed");
        List<String[]> all = parse(Files.readAllLines(symbols.resolve("R.txt")));
        writeR(PACKAGE, "R", all, null);
        // Each of these packages gets the complete symbol set with identical values.
        for (String pkg : APP_PACKAGES) writeR(pkg, "R", all, null);
        // ButterKnife's R2 of the app.core library module: the same ids as the app's R
        writeR("app.core", "R2", all, null);
        for (Map.Entry<String, Path> e : rTxts.entrySet()) {
            // Skips manifests without a package, and PACKAGE itself, whose full R was just
            // written.
            if (e.getKey() == null || e.getKey().equals(PACKAGE)) continue;
            Set<String> names = new HashSet<>();
            // Names are type/name, such as id/button.
            for (String[] s : parse(Files.readAllLines(e.getValue()))) names.add(s[1] + "/" + s[2]);
            // Each AAR's R lists only the names from its own R.txt but takes the values from the
            // app's link, so its ids match the linked apk.
            writeR(e.getKey(), "R", all, names);
        }
        Files.writeString(stamp, hash);
    }

    /** R.txt lines: "int type name value" or "int[] styleable name { ... }". */
    static List<String[]> parse(List<String> lines) {
        List<String[]> out = new ArrayList<>();
        for (String l : lines) {
            // Splitting into at most four pieces keeps a styleable array whole: int[] styleable
            // View { 1, 2 } gives the value { 1, 2 }, while shorter lines, such as blank ones, are
            // dropped.
            String[] p = l.split(" ", 4);
            if (p.length == 4) out.add(new String[]{p[0], p[1], p[2], p[3]});
        }
        return out;
    }

    static void writeR(String pkg, String cls, List<String[]> all, Set<String> only) throws IOException {
        // The TreeMap orders the nested classes by type name, so equal symbols give identical
        // text.
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String[] s : all) {
            if (only != null && !only.contains(s[1] + "/" + s[2])) continue;
            // Array values are re-wrapped: braces are stripped, the rest is trimmed and braced
            // again, so {} becomes {  }, a valid empty initializer.
            String value = s[0].equals("int[]") ? "{ " + s[3].replaceAll("[{}]", "").trim() + " }" : s[3];
            types.computeIfAbsent(s[1], t -> new StringBuilder())
                    .append("    public static final ").append(s[0]).append(' ').append(s[2]).append(" = ").append(value).append(";\n");
        }
        StringBuilder sb = new StringBuilder("/* Generated by build/Resources.java from aapt's symbols. */\npackage ").append(pkg).append(";\n\npublic final class ").append(cls).append(" {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet())
            sb.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
        sb.append("}\n");
        // Written under genDir by package path, for example app/core/R2.java.
        writeIfChanged(genDir.resolve(pkg.replace('.', '/')).resolve(cls + ".java"), sb.toString());
    }

    static void writeIfChanged(Path f, String text) throws IOException {
        if (Files.exists(f) && Files.readString(f).equals(text)) return;
        Files.createDirectories(f.getParent());
        Files.writeString(f, text);
    }

    static void writeTestConfig() throws IOException {
        // Points at the source manifest and at the apk from link; it is also written when link
        // skipped aapt, because the apk must exist for that skip.
        String text = "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + PACKAGE + "\n";
        writeIfChanged(target.resolve("test-classes/com/android/tools/test_config.properties"), text);
    }
}
