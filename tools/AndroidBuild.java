import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android step of the Maven build, run by exec-maven-plugin in generate-sources as
 * {@code java tools/AndroidBuild.java <app-package>} (single-file source launch, JDK 11+),
 * after maven-dependency-plugin copied every AAR to target/aar/*.aar.
 * <ol>
 * <li>unzips each AAR to target/aar/NAME/ and its classes.jar (+ libs/*.jar) into target/classes,
 *     so javac, kotlinc and surefire see the library classes;</li>
 * <li>makes the AARs' res/ digestible for aapt v1 (see {@link #sanitize});</li>
 * <li>runs Debian's aapt: manifest + src/main/res + AAR res (overlays) + src/main/assets
 *     -> target/android/resources.ap_ and the app's R.java (final ids);</li>
 * <li>writes R.java for every AAR package: its R.txt symbols with the app's ids;</li>
 * <li>stages src/main/java, less the first-commit files that kept-out.txt names (they don't compile yet),
 *     in target/generated-sources/app, which kotlinc and javac compile;</li>
 * <li>writes target/test-classes/com/android/tools/test_config.properties, which Robolectric's
 *     DefaultManifestFactory reads (binary resources): android_merged_manifest, android_resource_apk,
 *     android_custom_package (4.18.1 reads no other key; assets are read from the apk).</li>
 * </ol>
 */
public class AndroidBuild {
  static final Path FRAMEWORK = Paths.get("/usr/share/android-framework-res/framework-res.apk");
  static final int FRAMEWORK_API = 29; // Debian's android-framework-res 10.0.0

  public static void main(String[] args) throws Exception {
    String pkg = args[0];
    Path base = Paths.get("").toAbsolutePath();
    Path t = base.resolve("target"), aarDir = t.resolve("aar"), classes = t.resolve("classes");
    Path gen = t.resolve("generated-sources/aapt"), out = t.resolve("android");
    if (!Files.isRegularFile(FRAMEWORK) || !Files.isExecutable(Paths.get("/usr/bin/aapt")))
      fail("aapt or " + FRAMEWORK + " missing: apt-get install -y aapt android-framework-res");
    deleteTree(gen); deleteTree(out);
    Files.createDirectories(gen); Files.createDirectories(out); Files.createDirectories(classes);
    Set<String> frameworkAttrs = frameworkAttrs();
    stageSources(base, t.resolve("generated-sources/app"));

    List<Path> aars;
    try (Stream<Path> s = Files.list(aarDir)) {
      aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
    }
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "--no-version-vectors", "-I", FRAMEWORK.toString()));
    Path manifest = out.resolve("AndroidManifest.xml");
    cmd.addAll(List.of("-M", manifest.toString(), "-S", base.resolve("src/main/res").toString()));
    Map<String, Path> libPackages = new TreeMap<>();
    for (Path aar : aars) {
      String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      Path d = aarDir.resolve(name);
      if (!Files.isDirectory(d) || Files.getLastModifiedTime(aar).compareTo(Files.getLastModifiedTime(d)) > 0) {
        deleteTree(d);
        unzip(aar, d);
        if (Files.isDirectory(d.resolve("res"))) sanitize(d.resolve("res"), frameworkAttrs);
      }
      List<Path> jars = new ArrayList<>();
      if (Files.isRegularFile(d.resolve("classes.jar"))) jars.add(d.resolve("classes.jar"));
      if (Files.isDirectory(d.resolve("libs")))
        try (Stream<Path> s = Files.list(d.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
      for (Path j : jars) unzip(j, classes);
      String p = manifestPackage(Files.readString(d.resolve("AndroidManifest.xml")));
      if (Files.isDirectory(d.resolve("res"))) cmd.addAll(List.of("-S", d.resolve("res").toString()));
      if (p != null && !p.equals(pkg)) libPackages.put(p, d);
    }
    // the app manifest: aapt v1 needs package= (a Gradle project may keep it in 'namespace')
    String m = Files.readString(base.resolve("src/main/AndroidManifest.xml"));
    if (manifestPackage(m) == null) m = m.replaceFirst("<manifest\\b", "<manifest package=\"" + pkg + "\"");
    Files.writeString(manifest, m);
    Path assets = base.resolve("src/main/assets");
    if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
    cmd.addAll(List.of("-J", gen.toString(), "--custom-package", pkg, "-F", out.resolve("resources.ap_").toString()));
    if (System.getenv("ANDROID_BUILD_VERBOSE") != null) System.out.println(String.join(" ", cmd));
    Process pr = new ProcessBuilder(cmd).inheritIO().start();
    if (pr.waitFor() != 0) fail("aapt failed: " + String.join(" ", cmd));

    // R for each library package, as the Android Gradle plugin does it: the symbols of the library's R.txt,
    // with the app's ids. (aapt's --extra-packages would copy the whole app R into each package: 100+ MB.)
    Map<String, Map<String, String>> appR = parseR(gen.resolve(pkg.replace('.', '/')).resolve("R.java"));
    int missing = 0;
    for (Map.Entry<String, Path> e : libPackages.entrySet()) {
      Path rtxt = e.getValue().resolve("R.txt");
      if (!Files.isRegularFile(rtxt)) continue;
      Map<String, List<String>> byType = new TreeMap<>();
      for (String line : Files.readAllLines(rtxt)) {
        String[] f = line.split(" ");
        if (f.length < 3) continue;
        String decl = appR.getOrDefault(f[1], Map.of()).get(f[2]);
        if (decl == null) { missing++; continue; } // stale in R.txt, or dropped -v30+ resource
        byType.computeIfAbsent(f[1], k -> new ArrayList<>()).add(decl);
      }
      StringBuilder src = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
      for (Map.Entry<String, List<String>> ty : byType.entrySet()) {
        src.append("  public static final class ").append(ty.getKey()).append(" {\n");
        for (String d : new LinkedHashSet<>(ty.getValue())) src.append("    ").append(d).append('\n');
        src.append("  }\n");
      }
      Path r = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
      Files.createDirectories(r.getParent());
      Files.writeString(r, src.append("}\n"));
    }
    if (missing > 0) System.out.println("AndroidBuild: note: " + missing + " symbols of the libraries' R.txt are not in the app's resources (stale, or in dropped -v30+ folders)");

    Path cfg = t.resolve("test-classes/com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    Files.writeString(cfg, "android_merged_manifest=" + manifest + "\n"
        + "android_resource_apk=" + out.resolve("resources.ap_") + "\n"
        + "android_custom_package=" + pkg + "\n");
    System.out.println("AndroidBuild: " + aars.size() + " AARs; R.java for " + pkg + " and "
        + libPackages.size() + " library packages; " + out.resolve("resources.ap_"));
  }

  /**
   * AAR resources are written for aapt2 and a newer compileSdk; aapt v1 with the API 29 framework needs:
   * <ul>
   * <li>res dirs qualified -v30 and up dropped (they use API 30+ framework resources);</li>
   * <li>{@code <id name=x/>} (aapt2 short form) as {@code <item type="id" name=x/>};</li>
   * <li>{@code "@id/x"} in layouts and other non-values XML as {@code "@+id/x"} (aapt v1 rejects forward references);</li>
   * <li>{@code <dimen>30%</dimen>} (aapt2 only) as {@code <item type="dimen" format="fraction">};</li>
   * <li>{@code <macro>} (aapt2) removed and each {@code @macro/x} replaced by its value;</li>
   * <li>{@code format=} dropped from {@code <attr name="android:x" .../>} (aapt v1: "already defined");</li>
   * <li>a styleable's android:x that API 29 lacks (android:lStar) declared as a local attr "android_x", so the
   *     field R.styleable.Y_android_x that the library's classes use still exists (it stays unset).</li>
   * </ul>
   */
  static void sanitize(Path res, Set<String> frameworkAttrs) throws IOException {
    Pattern apiQualifier = Pattern.compile(".*-v(\\d+)$");
    List<Path> dirs;
    try (Stream<Path> s = Files.list(res)) { dirs = s.collect(Collectors.toList()); }
    for (Path dir : dirs) {
      Matcher mq = apiQualifier.matcher(dir.getFileName().toString());
      if (mq.matches() && Integer.parseInt(mq.group(1)) > FRAMEWORK_API) deleteTree(dir);
    }
    List<Path> xmls;
    try (Stream<Path> s = Files.walk(res)) { xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
    Map<String, String> macros = new HashMap<>();
    Pattern macro = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
    for (Path x : xmls) {
      if (!x.getParent().getFileName().toString().startsWith("values")) continue;
      String s = Files.readString(x), o = s;
      Matcher mm = macro.matcher(s);
      while (mm.find()) macros.put(mm.group(1), mm.group(2).trim());
      s = macro.matcher(s).replaceAll("");
      s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)", "<item type=\"id\" name=\"$1\"/>");
      s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>([^<]*)</id>", "<item type=\"id\" name=\"$1\">$2</item>");
      s = s.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>",
          "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
      s = s.replaceAll("(<attr\\b[^>]*?)\\s+format=\"[^\"]*\"([^>]*\\bname=\"android:)", "$1$2");
      s = s.replaceAll("(<attr\\b[^>]*\\bname=\"android:[^\"]+\"[^>]*?)\\s+format=\"[^\"]*\"", "$1");
      Matcher ma = Pattern.compile("<attr\\s+name=\"android:([A-Za-z0-9_]+)\"\\s*/>").matcher(s);
      StringBuilder sb = new StringBuilder();
      while (ma.find()) {
        String a = ma.group(1);
        ma.appendReplacement(sb, frameworkAttrs.contains(a) ? Matcher.quoteReplacement(ma.group())
            : "<attr name=\"android_" + a + "\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>");
      }
      ma.appendTail(sb);
      s = sb.toString();
      if (!s.equals(o)) Files.writeString(x, s);
    }
    for (Path x : xmls) { // aapt v1 wants ids declared before "@id/x" references: declare them where used
      if (x.getParent().getFileName().toString().startsWith("values")) continue;
      String s = Files.readString(x), o = s.replace("=\"@id/", "=\"@+id/");
      if (!s.equals(o)) Files.writeString(x, o);
    }
    if (macros.isEmpty()) return;
    Pattern ref = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    for (Path x : xmls) {
      if (!Files.exists(x)) continue;
      String s = Files.readString(x), o = s;
      for (int i = 0; i < 10 && s.contains("@macro/"); i++) {
        Matcher mr = ref.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (mr.find()) mr.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(mr.group(1), mr.group())));
        mr.appendTail(sb);
        s = sb.toString();
      }
      if (!s.equals(o)) Files.writeString(x, s);
    }
  }

  /** Copies src/main/java to {@code dest}, leaving out each path (relative to src/main/java) that kept-out.txt lists. */
  static void stageSources(Path base, Path dest) throws IOException {
    Set<String> out = new HashSet<>();
    Path list = base.resolve("kept-out.txt");
    if (Files.isRegularFile(list))
      for (String line : Files.readAllLines(list)) {
        String l = line.trim();
        if (!l.isEmpty() && !l.startsWith("#")) out.add(l.split("\\s+")[0]);
      }
    deleteTree(dest);
    Path src = base.resolve("src/main/java");
    List<Path> files;
    try (Stream<Path> s = Files.walk(src)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
    int n = 0;
    for (Path f : files) {
      String rel = src.relativize(f).toString().replace('\\', '/');
      if (out.contains(rel)) continue;
      Path d = dest.resolve(rel);
      Files.createDirectories(d.getParent());
      Files.copy(f, d);
      n++;
    }
    System.out.println("AndroidBuild: " + n + " source files staged, " + out.size() + " kept out (kept-out.txt)");
  }

  static Set<String> frameworkAttrs() throws Exception {
    Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK.toString()).redirectErrorStream(true).start();
    Set<String> attrs = new HashSet<>();
    Matcher m = Pattern.compile("android:attr/([A-Za-z0-9_]+)").matcher(new String(p.getInputStream().readAllBytes()));
    while (m.find()) attrs.add(m.group(1));
    if (p.waitFor() != 0 || attrs.isEmpty()) fail("aapt dump resources " + FRAMEWORK + " failed");
    return attrs;
  }

  /** type -> name -> Java declaration, from aapt's R.java. */
  static Map<String, Map<String, String>> parseR(Path rJava) throws IOException {
    Map<String, Map<String, String>> r = new HashMap<>();
    Pattern cls = Pattern.compile("public static final class (\\w+)");
    Pattern field = Pattern.compile("public static (?:final )?int(?:\\[\\])? (\\w+)");
    String type = null, name = null;
    StringBuilder decl = null;
    for (String line : Files.readAllLines(rJava)) {
      String l = line.trim();
      if (decl != null) { decl.append(' ').append(l); }
      else {
        Matcher c = cls.matcher(l);
        if (c.lookingAt()) { type = c.group(1); continue; }
        Matcher f = field.matcher(l);
        if (!f.lookingAt()) continue;
        name = f.group(1);
        decl = new StringBuilder(l);
      }
      if (l.endsWith(";")) { r.computeIfAbsent(type, k -> new HashMap<>()).put(name, decl.toString()); decl = null; }
    }
    return r;
  }

  static String manifestPackage(String manifest) {
    Matcher m = Pattern.compile("<manifest\\b[^>]*\\bpackage=\"([^\"]+)\"").matcher(manifest);
    return m.find() ? m.group(1) : null;
  }

  static void unzip(Path zip, Path dest) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        if (e.getName().equals("META-INF/MANIFEST.MF")) continue;
        Path p = dest.resolve(e.getName()).normalize();
        if (!p.startsWith(dest)) throw new IOException("bad entry " + e.getName());
        if (e.isDirectory()) { Files.createDirectories(p); continue; }
        Files.createDirectories(p.getParent());
        Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
    }
  }

  static void fail(String msg) { System.err.println("AndroidBuild: " + msg); System.exit(1); }
}
