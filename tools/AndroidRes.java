// Build helper for a Maven-built Android app tested with Robolectric (no Gradle, no Android SDK).
// Run by exec-maven-plugin as:  java tools/AndroidRes.java key=value ...   (JDK 11+ single-file launch)
//
// 1. every target/aars/*.aar (copied there by maven-dependency-plugin:copy): classes.jar and libs/*.jar
//    are unpacked into target/classes (so kotlinc, javac and the tests see them), res/ is copied to
//    target/aar-res/<aar>/res and normalised for Debian's aapt v1 (see normaliseValues), assets/ to
//    target/merged-assets (the app's src/main/assets win);
// 2. target/test-aars/*.aar (AAR test dependencies, e.g. androidx.test:monitor): classes -> target/test-classes;
// 3. framework resources: target/android-fw/{AndroidManifest.xml,resources.arsc} (from android-all 14) -> android-fw.apk;
// 4. runs aapt once over src/main/res + all library res dirs -> target/resources.ap_, app R.java, target/R.txt;
// 5. writes one R.java per library package, holding the symbols of that library's R.txt with the app's ids.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidRes {
    static final Map<String, String> OPT = new LinkedHashMap<>();
    static String opt(String k, String d) { return OPT.getOrDefault(k, d); }

    record Lib(String name, String pkg, String rTxt, Path res) {}

    public static void main(String[] args) throws Exception {
        for (String a : args) { int i = a.indexOf('='); OPT.put(a.substring(0, i), a.substring(i + 1)); }
        Path base = Paths.get(opt("basedir", "."));
        Path target = base.resolve(opt("target", "target"));
        Path manifest = base.resolve(opt("manifest", "src/main/AndroidManifest.xml"));
        Path appRes = base.resolve(opt("res", "src/main/res"));
        Path appAssets = base.resolve(opt("assets", "src/main/assets"));
        Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
        Path work = target.resolve("aar-res"), assets = target.resolve("merged-assets");
        Path gen = target.resolve(opt("gen", "generated-sources/r"));
        Path apk = target.resolve("resources.ap_");
        for (Path p : List.of(work, assets, gen)) deleteTree(p);
        Files.createDirectories(classes); Files.createDirectories(testClasses);
        Files.createDirectories(assets); Files.createDirectories(gen);
        if (Files.isDirectory(appAssets)) copyTree(appAssets, assets);

        Set<String> written = new HashSet<>();
        List<String> dups = new ArrayList<>();
        Map<String, String> macros = new TreeMap<>();
        List<Lib> libs = new ArrayList<>();
        for (Path aar : list(target.resolve("aars"), ".aar")) libs.add(unpackAar(aar, classes, work, assets, written, dups, macros));
        for (Path aar : list(target.resolve("test-aars"), ".aar")) unpackAar(aar, testClasses, null, null, new HashSet<>(), dups, macros);
        if (!dups.isEmpty()) System.out.println("[android-res] WARNING " + dups.size() + " class-path entries came from two AARs (last one kept), e.g. " + dups.subList(0, Math.min(5, dups.size())));
        expandMacros(work, macros);

        Path fw = Paths.get(opt("framework", target.resolve("android-fw/android-fw.apk").toString()));
        if (!Files.exists(fw)) zip(fw, target.resolve("android-fw"), List.of("AndroidManifest.xml", "resources.arsc"));

        String appPkg = attr(Files.readString(manifest), "package");
        List<String> cmd = new ArrayList<>(List.of(opt("aapt", "aapt"), "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "--min-sdk-version", opt("minSdk", "21"), "--target-sdk-version", opt("targetSdk", "35"),
                "-M", manifest.toString(), "-I", fw.toString()));
        // aapt v1 knows no res/navigation: graphs go in as xml resources, R.navigation aliases them
        List<String> navs = new ArrayList<>();
        if (Files.isDirectory(appRes.resolve("navigation"))) {
            Path stage = target.resolve("app-res");
            deleteTree(stage);
            copyTree(appRes, stage);
            Files.createDirectories(stage.resolve("xml"));
            for (Path n : list(stage.resolve("navigation"), ".xml")) {
                navs.add(n.getFileName().toString().replaceAll("\\.xml$", ""));
                Files.move(n, stage.resolve("xml").resolve(n.getFileName()));
            }
            Files.delete(stage.resolve("navigation"));
            try (Stream<Path> s = Files.walk(stage)) {
                for (Path x : s.filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList()))
                    Files.writeString(x, Files.readString(x).replace("@navigation/", "@xml/"));
            }
            appRes = stage;
        }
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        for (Lib l : libs) if (l.res != null) { cmd.add("-S"); cmd.add(l.res.toString()); }
        cmd.addAll(List.of("-A", assets.toString(), "-J", gen.toString(), "--output-text-symbols", target.toString(), "-F", apk.toString()));
        Files.writeString(target.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed, command in " + target.resolve("aapt-command.txt"));

        // library R classes: symbols named in each library's R.txt, values from the app's R.txt
        Map<String, String[]> appSyms = readRTxt(Files.readString(target.resolve("R.txt")));
        if (!navs.isEmpty()) {
            Path appR = gen.resolve(appPkg.replace('.', '/')).resolve("R.java");
            StringBuilder nav = new StringBuilder("    public static final class navigation {\n");
            for (String n : navs) nav.append("        public static final int ").append(n).append(" = ").append(appSyms.get("xml " + n)[1]).append(";\n");
            String r = Files.readString(appR);
            Files.writeString(appR, r.substring(0, r.lastIndexOf('}')) + nav + "    }\n}\n");
        }
        Map<String, Set<String>> byPkg = new TreeMap<>();
        for (Lib l : libs)
            if (l.pkg != null && !l.pkg.equals(appPkg) && l.rTxt != null && !l.rTxt.isBlank())
                byPkg.computeIfAbsent(l.pkg, k -> new LinkedHashSet<>()).addAll(readRTxt(l.rTxt).keySet());
        int missing = 0;
        for (var e : byPkg.entrySet()) missing += writeR(gen, e.getKey(), e.getValue(), appSyms);
        System.out.println("[android-res] " + libs.size() + " AARs, " + libs.stream().filter(l -> l.res != null).count()
                + " with resources, " + macros.size() + " macros expanded, R for " + appPkg + " + " + byPkg.size()
                + " library packages" + (missing > 0 ? ", " + missing + " library symbols not found" : "") + " -> " + apk);
    }

    static Lib unpackAar(Path aar, Path classes, Path work, Path assets, Set<String> written, List<String> dups, Map<String, String> macros) throws IOException {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        String pkg = null, rTxt = null; boolean hasRes = false;
        try (ZipFile z = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (InputStream in = z.getInputStream(e)) { unpackJar(in, classes, written, dups, name); }
                } else if (n.equals("AndroidManifest.xml")) {
                    pkg = attr(new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8), "package");
                } else if (n.equals("R.txt")) {
                    rTxt = new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                } else if (work != null && n.startsWith("res/")) {
                    hasRes = true;
                    Path out = work.resolve(name).resolve(n);
                    Files.createDirectories(out.getParent());
                    byte[] b = z.getInputStream(e).readAllBytes();
                    if (n.startsWith("res/values") && n.endsWith(".xml"))
                        b = normaliseValues(new String(b, StandardCharsets.UTF_8), macros).getBytes(StandardCharsets.UTF_8);
                    else if (n.endsWith(".xml"))  // aapt v1 rejects @id/x before the @+id/x that declares it
                        b = new String(b, StandardCharsets.UTF_8).replace("=\"@id/", "=\"@+id/").getBytes(StandardCharsets.UTF_8);
                    Files.write(out, b);
                } else if (assets != null && n.startsWith("assets/")) {
                    Path out = assets.resolve(n.substring("assets/".length()));
                    if (!Files.exists(out)) { Files.createDirectories(out.getParent()); Files.write(out, z.getInputStream(e).readAllBytes()); }
                }
            }
        }
        return new Lib(name, pkg, rTxt, hasRes ? work.resolve(name).resolve("res") : null);
    }

    static void unpackJar(InputStream in, Path dest, Set<String> written, List<String> dups, String from) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.endsWith("module-info.class") || n.equals("META-INF/MANIFEST.MF")
                    || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
            if (!written.add(n) && (n.endsWith(".class") || n.endsWith(".kotlin_module"))) dups.add(n + " (again in " + from + ")");
            Path out = dest.resolve(n);
            Files.createDirectories(out.getParent());
            Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    // What aapt v1 (Android 10) cannot read in AARs built by AGP 7+/aapt2, and the rewrite:
    //   <id name="x"/>                      -> <item type="id" name="x"/>
    //   <dimen name="d">30%</dimen>         -> <item name="d" type="dimen">30%</item>
    //   <macro name="m">value</macro>       -> removed; every @macro/m in the library's XML replaced by value
    //   the same <attr> twice in one <declare-styleable> -> first kept
    //   format="..." on an android: attr in a <declare-styleable> (constraintlayout 2.2) -> dropped
    //   <overlayable>, <staging-public-group[-final]> -> removed
    //   (layouts etc.) ="@id/x" -> ="@+id/x"  (aapt v1 has no forward references to ids)
    static final Pattern ID = Pattern.compile("<id\\b([^>]*?)(?:/>|>\\s*</id>)");
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>");
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    static final Pattern STRIP = Pattern.compile("<(overlayable|staging-public-group|staging-public-group-final)\\b.*?</\\1>", Pattern.DOTALL);
    static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable\\b[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
    static final Pattern ATTR = Pattern.compile("<attr\\b[^>]*?/>|<attr\\b[^>]*?>.*?</attr>", Pattern.DOTALL);

    static String normaliseValues(String s, Map<String, String> macros) {
        s = ID.matcher(s).replaceAll("<item type=\"id\"$1/>");
        s = FRACTION_DIMEN.matcher(s).replaceAll("<item name=\"$1\" type=\"dimen\">$2</item>");
        Matcher m = MACRO.matcher(s);
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
        s = MACRO.matcher(s).replaceAll("");
        s = STRIP.matcher(s).replaceAll("");
        return STYLEABLE.matcher(s).replaceAll(ds -> {
            Set<String> seen = new HashSet<>();
            String body = ATTR.matcher(ds.group(2)).replaceAll(a -> {
                String name = attr(a.group(), "name"), t = a.group();
                if (!seen.add(name)) return "";
                if (name != null && name.startsWith("android:")) t = t.replaceAll("\\sformat=\"[^\"]*\"", "");
                return Matcher.quoteReplacement(t);
            });
            return Matcher.quoteReplacement(ds.group(1) + body + ds.group(3));
        });
    }

    static void expandMacros(Path work, Map<String, String> macros) throws IOException {
        if (macros.isEmpty() || !Files.isDirectory(work)) return;
        Pattern ref = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        try (Stream<Path> files = Files.walk(work)) {
            for (Path f : files.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList())) {
                String s = Files.readString(f), t = s;
                for (int i = 0; i < 5 && t.contains("@macro/"); i++)
                    t = ref.matcher(t).replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
                if (!t.equals(s)) Files.writeString(f, t);
            }
        }
    }

    // R.txt lines: "int <type> <name> <value>" or "int[] styleable <name> { v, v }"
    static Map<String, String[]> readRTxt(String txt) {
        Map<String, String[]> m = new LinkedHashMap<>();
        for (String line : txt.split("\n")) {
            String[] f = line.trim().split(" ", 4);
            if (f.length == 4) m.put(f[1] + " " + f[2], new String[]{f[0], f[3]});
        }
        return m;
    }

    static int writeR(Path gen, String pkg, Set<String> keys, Map<String, String[]> app) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        int missing = 0;
        for (String k : keys) {
            String[] v = app.get(k);
            if (v == null) { missing++; continue; }
            String type = k.substring(0, k.indexOf(' ')), name = k.substring(k.indexOf(' ') + 1);
            types.computeIfAbsent(type, t -> new StringBuilder()).append("        public static final ").append(v[0]).append(' ')
                    .append(name).append(" = ").append(v[1]).append(";\n");
        }
        StringBuilder sb = new StringBuilder("/* Generated by tools/AndroidRes.java from the app's R.txt. */\npackage " + pkg + ";\n\npublic final class R {\n");
        types.forEach((t, b) -> sb.append("    public static final class ").append(t).append(" {\n").append(b).append("    }\n"));
        sb.append("}\n");
        Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb);
        return missing;
    }

    static String attr(String xml, String name) {
        Matcher m = Pattern.compile("\\b" + Pattern.quote(name) + "\\s*=\\s*\"([^\"]*)\"").matcher(xml);
        return m.find() ? m.group(1) : null;
    }

    static List<Path> list(Path dir, String suffix) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) { return s.filter(p -> p.toString().endsWith(suffix)).sorted().collect(Collectors.toList()); }
    }

    static void zip(Path out, Path dir, List<String> names) throws IOException {
        try (ZipOutputStream z = new ZipOutputStream(Files.newOutputStream(out))) {
            for (String n : names) {
                byte[] b = Files.readAllBytes(dir.resolve(n));
                ZipEntry e = new ZipEntry(n);
                e.setMethod(ZipEntry.STORED); e.setSize(b.length); e.setCompressedSize(b.length);
                CRC32 crc = new CRC32(); crc.update(b); e.setCrc(crc.getValue());
                z.putNextEntry(e); z.write(b); z.closeEntry();
            }
        }
    }

    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : s.collect(Collectors.toList())) {
                Path d = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(d); else Files.copy(p, d, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }
}
