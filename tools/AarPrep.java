import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Build step, run by exec-maven-plugin in generate-sources as a single-file Java program:
 * java tools/AarPrep.java BASEDIR TARGET FRAMEWORK_RES_APK LEFT_OUT_LIST
 *
 * 1. copies the app sources (src/main/java and stubs/) into target/app-src, leaving out each path named in
 *    the left-out list (build/left-out.txt: a path and its reason per line), so that only what compiles goes to kotlinc and javac;
 * 2. unzips each AAR of target/aar-files, extracts its classes into target/classes, copies its res/ fixed for aapt1;
 * 3. merges the AAR manifests into the app manifest (target/AndroidManifest.xml);
 * 4. runs Debian's aapt once for the app and every library package, shrinks the library R classes to subclasses
 *    of the app's R, and writes Robolectric's test_config.properties.
 */
public class AarPrep {
    static Path base, target;
    static String frameworkRes;
    static Path leftOutList;
    static Set<String> frameworkAttrs = new HashSet<>();
    static Map<String, String> macros = new HashMap<>();
    static Set<String> compatAttrs = new TreeSet<>();
    static final String APP_PACKAGE = "net.sylelin.whoru";

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = Paths.get(args[1]).toAbsolutePath();
        frameworkRes = args[2];
        leftOutList = Paths.get(args[3]);
        copySources();
        readFrameworkAttrs();
        Path aarFiles = target.resolve("aar-files");
        Path aarDir = target.resolve("aar");
        Path aarRes = target.resolve("aar-res");
        Files.createDirectories(aarDir);
        Files.createDirectories(target.resolve("classes"));
        deleteTree(aarRes);
        Files.createDirectories(aarRes);
        List<Path> aars = new ArrayList<>();
        if (Files.isDirectory(aarFiles)) {
            try (Stream<Path> s = Files.list(aarFiles)) {
                s.filter(p -> p.toString().endsWith(".aar")).sorted().forEach(aars::add);
            }
        }
        Set<String> names = new HashSet<>();
        for (Path aar : aars) {
            names.add(stripExt(aar.getFileName().toString()));
        }
        try (Stream<Path> s = Files.list(aarDir)) {
            for (Path p : s.collect(Collectors.toList())) {
                if (!names.contains(p.getFileName().toString())) {
                    deleteTree(p);
                }
            }
        }
        List<String> extraPackages = new ArrayList<>();
        List<Path> resDirs = new ArrayList<>();
        List<Path> manifests = new ArrayList<>();
        for (Path aar : aars) {
            String name = stripExt(aar.getFileName().toString());
            Path out = aarDir.resolve(name);
            Path stamp = out.resolve(".stamp");
            if (!Files.exists(stamp) || Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) < 0) {
                deleteTree(out);
                unzip(aar, out);
                Files.writeString(stamp, "");
            }
            extractJar(out.resolve("classes.jar"));
            Path libs = out.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (Stream<Path> s = Files.list(libs)) {
                    for (Path j : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList())) {
                        extractJar(j);
                    }
                }
            }
            Path manifest = out.resolve("AndroidManifest.xml");
            if (Files.exists(manifest)) {
                manifests.add(manifest);
                Path rtxt = out.resolve("R.txt");
                if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
                    String pkg = parse(manifest).getDocumentElement().getAttribute("package");
                    if (!pkg.isEmpty() && !extraPackages.contains(pkg) && !pkg.equals(APP_PACKAGE)) {
                        extraPackages.add(pkg);
                    }
                }
            }
            Path res = out.resolve("res");
            if (Files.isDirectory(res)) {
                collectMacros(res);
                resDirs.add(res);
            }
        }
        List<Path> fixedRes = new ArrayList<>();
        for (Path res : resDirs) {
            Path dst = aarRes.resolve(res.getParent().getFileName().toString());
            copyRes(res, dst);
            if (Files.isDirectory(dst)) {
                fixedRes.add(dst);
            }
        }
        Path compat = aarRes.resolve("_aapt1-compat");
        if (!compatAttrs.isEmpty()) {
            StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (String a : compatAttrs) {
                sb.append("    <attr name=\"android_").append(a).append("\" format=\"float\"/>\n");
            }
            sb.append("</resources>\n");
            Files.createDirectories(compat.resolve("values"));
            Files.writeString(compat.resolve("values/attrs.xml"), sb.toString());
            fixedRes.add(compat);
        }
        mergeManifests(manifests);
        runAapt(fixedRes, extraPackages);
        writeTestConfig();
    }

    // ---------------------------------------------------------------- sources

    static void copySources() throws IOException {
        Set<String> leftOut = new HashSet<>();
        Path list = leftOutList;
        if (Files.exists(list)) {
            for (String line : Files.readAllLines(list)) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                leftOut.add(line.split("\\s+")[0]);
            }
        }
        Path out = target.resolve("app-src");
        deleteTree(out);
        for (String root : new String[] {"src/main/java", "stubs"}) {
            Path dir = base.resolve(root);
            if (!Files.isDirectory(dir)) {
                continue;
            }
            try (Stream<Path> s = Files.walk(dir)) {
                for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    String rel = base.relativize(p).toString().replace('\\', '/');
                    if (leftOut.contains(rel)) {
                        continue;
                    }
                    Path dst = out.resolve(root.replace('/', '_')).resolve(dir.relativize(p).toString());
                    Files.createDirectories(dst.getParent());
                    Files.copy(p, dst, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        Files.createDirectories(out.resolve("src_main_java"));
        Files.createDirectories(out.resolve("stubs"));
    }

    // ---------------------------------------------------------------- AARs

    static String stripExt(String n) {
        return n.endsWith(".aar") ? n.substring(0, n.length() - 4) : n;
    }

    static void unzip(Path zip, Path out) throws IOException {
        Files.createDirectories(out);
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            ZipEntry e;
            while ((e = in.getNextEntry()) != null) {
                Path dst = out.resolve(e.getName()).normalize();
                if (!dst.startsWith(out)) {
                    continue;
                }
                if (e.isDirectory()) {
                    Files.createDirectories(dst);
                } else {
                    Files.createDirectories(dst.getParent());
                    Files.copy(in, dst, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static void extractJar(Path jar) throws IOException {
        if (!Files.exists(jar)) {
            return;
        }
        Path classes = target.resolve("classes");
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            ZipEntry e;
            while ((e = in.getNextEntry()) != null) {
                if (e.isDirectory() || e.getName().equals("META-INF/MANIFEST.MF")) {
                    continue;
                }
                Path dst = classes.resolve(e.getName()).normalize();
                if (!dst.startsWith(classes)) {
                    continue;
                }
                Files.createDirectories(dst.getParent());
                Files.copy(in, dst, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    // ---------------------------------------------------------------- resources for aapt1

    static void readFrameworkAttrs() throws Exception {
        Process p = new ProcessBuilder("aapt", "dump", "resources", frameworkRes).redirectErrorStream(true).start();
        Pattern pat = Pattern.compile("android:attr/([A-Za-z0-9_]+)");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = r.readLine()) != null) {
                Matcher m = pat.matcher(line);
                if (m.find()) {
                    frameworkAttrs.add(m.group(1));
                }
            }
        }
        p.waitFor();
    }

    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>");

    static void collectMacros(Path res) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            for (Path p : s.filter(f -> f.toString().endsWith(".xml") && f.getParent().getFileName().toString().startsWith("values"))
                    .collect(Collectors.toList())) {
                Matcher m = MACRO.matcher(Files.readString(p));
                while (m.find()) {
                    macros.put(m.group(1), m.group(2).trim());
                }
            }
        }
    }

    static boolean droppedFolder(String dir) {
        Matcher m = Pattern.compile("-v(\\d+)").matcher(dir);
        return m.find() && Integer.parseInt(m.group(1)) >= 30;
    }

    static String resolveMacros(String s) {
        for (int i = 0; i < 10 && s.contains("@macro/"); i++) {
            Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s);
            StringBuffer sb = new StringBuffer();
            while (m.find()) {
                String v = macros.getOrDefault(m.group(1), m.group(0));
                m.appendReplacement(sb, Matcher.quoteReplacement(v));
            }
            m.appendTail(sb);
            s = sb.toString();
        }
        return s;
    }

    static final Pattern ANDROID_XML_ATTR = Pattern.compile("\\sandroid:([A-Za-z0-9_]+)\\s*=\\s*\"[^\"]*\"");
    static final Pattern STYLE_ITEM = Pattern.compile("<item\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*>[^<]*</item>");
    static final Pattern STYLEABLE_ATTR = Pattern.compile("<attr\\s+name=\"android:([A-Za-z0-9_]+)\"");
    static final Pattern DIMEN_FRACTION = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>");

    static void copyRes(Path res, Path dst) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path rel = res.relativize(p);
                if (rel.getNameCount() < 2) {
                    continue;
                }
                String dir = rel.getName(0).toString();
                if (droppedFolder(dir)) {
                    continue;
                }
                Path out = dst.resolve(rel);
                Files.createDirectories(out.getParent());
                if (!p.toString().endsWith(".xml")) {
                    Files.copy(p, out, StandardCopyOption.REPLACE_EXISTING);
                    continue;
                }
                String x = Files.readString(p);
                x = MACRO.matcher(x).replaceAll("");
                x = resolveMacros(x);
                if (dir.startsWith("values")) {
                    x = x.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                    x = x.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                    x = x.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1");
                    x = x.replaceAll("(<attr\\s+name=\"android:[A-Za-z0-9_]+\")\\s+format=\"[^\"]*\"", "$1");
                    x = DIMEN_FRACTION.matcher(x).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                    x = replaceUnknown(x, STYLE_ITEM, true);
                    x = fixStyleables(x);
                } else {
                    x = x.replace("\"@id/", "\"@+id/");
                    x = replaceUnknown(x, ANDROID_XML_ATTR, false);
                }
                Files.writeString(out, x);
            }
        }
    }

    static String replaceUnknown(String x, Pattern p, boolean styleItem) {
        Matcher m = p.matcher(x);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            m.appendReplacement(sb, frameworkAttrs.contains(m.group(1)) ? Matcher.quoteReplacement(m.group(0)) : "");
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
    static final Pattern ATTR_ELEM = Pattern.compile("<attr\\s+name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);

    static String fixStyleables(String x) {
        Matcher m = STYLEABLE.matcher(x);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            String body = m.group(2);
            Matcher a = ATTR_ELEM.matcher(body);
            StringBuffer nb = new StringBuffer();
            Set<String> seen = new HashSet<>();
            while (a.find()) {
                String name = a.group(1);
                String repl = a.group(0);
                if (!seen.add(name)) {
                    repl = "";
                } else if (name.startsWith("android:") && !frameworkAttrs.contains(name.substring(8))) {
                    compatAttrs.add(name.substring(8));
                    repl = "<attr name=\"android_" + name.substring(8) + "\"/>";
                }
                a.appendReplacement(nb, Matcher.quoteReplacement(repl));
            }
            a.appendTail(nb);
            m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + nb + m.group(3)));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    // ---------------------------------------------------------------- manifest

    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    static final String TOOLS_NS = "http://schemas.android.com/tools";

    static Document parse(Path p) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        return f.newDocumentBuilder().parse(p.toFile());
    }

    static void mergeManifests(List<Path> libs) throws Exception {
        Document doc = parse(base.resolve("src/main/AndroidManifest.xml"));
        Element root = doc.getDocumentElement();
        Element app = (Element) root.getElementsByTagName("application").item(0);
        Map<String, Element> byName = new HashMap<>();
        Set<String> perms = new HashSet<>();
        for (Element e : children(root)) {
            if (e.getTagName().equals("uses-permission")) {
                perms.add(e.getAttributeNS(ANDROID_NS, "name"));
            }
        }
        for (Element e : children(app)) {
            byName.put(e.getTagName() + ":" + e.getAttributeNS(ANDROID_NS, "name"), e);
        }
        for (Path lib : libs) {
            Document ld = parse(lib);
            Element lroot = ld.getDocumentElement();
            for (Element e : children(lroot)) {
                if (e.getTagName().equals("uses-permission")) {
                    String n = e.getAttributeNS(ANDROID_NS, "name");
                    if (!"remove".equals(e.getAttributeNS(TOOLS_NS, "node")) && perms.add(n)) {
                        root.insertBefore(doc.importNode(e, true), app);
                    }
                }
            }
            NodeList apps = lroot.getElementsByTagName("application");
            if (apps.getLength() == 0) {
                continue;
            }
            for (Element e : children((Element) apps.item(0))) {
                if ("remove".equals(e.getAttributeNS(TOOLS_NS, "node"))) {
                    continue;
                }
                String key = e.getTagName() + ":" + e.getAttributeNS(ANDROID_NS, "name");
                Element have = byName.get(key);
                if (have == null) {
                    Element imp = (Element) doc.importNode(e, true);
                    app.appendChild(imp);
                    byName.put(key, imp);
                } else {
                    Set<String> known = new HashSet<>();
                    for (Element c : children(have)) {
                        known.add(c.getTagName() + ":" + c.getAttributeNS(ANDROID_NS, "name"));
                    }
                    for (Element c : children(e)) {
                        String ck = c.getTagName() + ":" + c.getAttributeNS(ANDROID_NS, "name");
                        if (c.getTagName().equals("intent-filter") || known.add(ck)) {
                            have.appendChild(doc.importNode(c, true));
                        }
                    }
                }
            }
        }
        clean(root);
        Transformer t = TransformerFactory.newInstance().newTransformer();
        StringWriter w = new StringWriter();
        t.transform(new DOMSource(doc), new StreamResult(w));
        String out = w.toString().replace("${applicationId}", APP_PACKAGE);
        Files.writeString(target.resolve("AndroidManifest.xml"), out);
        // Robolectric reads the manifest above; aapt1's API-29 framework knows none of the
        // foreground service types the app declares (camera, specialUse), so its copy drops them.
        Files.createDirectories(target.resolve("aapt"));
        Files.writeString(target.resolve("aapt/AndroidManifest.xml"),
                out.replaceAll(" android:foregroundServiceType=\"[^\"]*\"", ""));
    }

    static void clean(Element e) {
        NamedNodeMap attrs = e.getAttributes();
        List<Attr> drop = new ArrayList<>();
        for (int i = 0; i < attrs.getLength(); i++) {
            Attr a = (Attr) attrs.item(i);
            if (TOOLS_NS.equals(a.getNamespaceURI())
                    || (ANDROID_NS.equals(a.getNamespaceURI()) && !frameworkAttrs.contains(a.getLocalName()))) {
                drop.add(a);
            }
        }
        for (Attr a : drop) {
            e.removeAttributeNode(a);
        }
        for (Element c : children(e)) {
            clean(c);
        }
    }

    static List<Element> children(Element e) {
        List<Element> l = new ArrayList<>();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                l.add((Element) n);
            }
        }
        return l;
    }

    // ---------------------------------------------------------------- aapt and R

    static void runAapt(List<Path> libRes, List<String> extraPackages) throws Exception {
        Path gen = target.resolve("generated-sources/r");
        deleteTree(gen);
        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", target.resolve("aapt/AndroidManifest.xml").toString()));
        Path appRes = base.resolve("src/main/res");
        if (Files.isDirectory(appRes)) {
            cmd.add("-S");
            cmd.add(appRes.toString());
        }
        for (Path r : libRes) {
            cmd.add("-S");
            cmd.add(r.toString());
        }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) {
            cmd.add("-A");
            cmd.add(assets.toString());
        }
        cmd.addAll(List.of("-I", frameworkRes, "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString()));
        if (!extraPackages.isEmpty()) {
            cmd.add("--extra-packages");
            cmd.add(String.join(":", extraPackages));
        }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }
        Path appR = gen.resolve(APP_PACKAGE.replace('.', '/')).resolve("R.java");
        String r = Files.readString(appR).replace("public static final class ", "public static class ");
        Files.writeString(appR, r);
        Matcher m = Pattern.compile("public static class (\\w+) \\{").matcher(r);
        List<String> inner = new ArrayList<>();
        while (m.find()) {
            inner.add(m.group(1));
        }
        for (String pkg : extraPackages) {
            Path lr = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            if (!Files.exists(lr)) {
                continue;
            }
            StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            for (String c : inner) {
                sb.append("    public static final class ").append(c).append(" extends ").append(APP_PACKAGE)
                        .append(".R.").append(c).append(" {}\n");
            }
            sb.append("}\n");
            Files.writeString(lr, sb.toString());
        }
    }

    static void writeTestConfig() throws IOException {
        Path dir = target.resolve("test-classes/com/android/tools");
        Files.createDirectories(dir);
        Files.writeString(dir.resolve("test_config.properties"),
                "android_merged_manifest=" + target.resolve("AndroidManifest.xml") + "\n"
                        + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                        + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) {
            return;
        }
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) {
                Files.delete(f);
            }
        }
    }
}
