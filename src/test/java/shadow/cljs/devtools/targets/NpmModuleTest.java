/*
 * Runs full builds with the npm-module target through shadow.cljs.devtools.compiler/build into
 * temporary folders, then runs the output with node. The tests check that dev builds use the
 * default module folder and rewrite only changed sources. They also check that release builds log
 * the flush, carry the constant table and apply closure defines, and that get-root munges.
 */
package shadow.cljs.devtools.targets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import clojure.java.api.Clojure;
import clojure.lang.RT;
import clojure.lang.Var;
import java.io.File;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.BeforeClass;
import org.junit.Test;

/** Builds through the stand-in host into the npm-module target, and loads the output in Node. */
public class NpmModuleTest {

    @BeforeClass
    public static void load() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("shadow.cljs.devtools.compiler"));
    }

    /**
     * mode is read as a keyword and config is spliced into the map text, so it must be valid map
     * entries.
     */
    static void build(Path root, String mode, String config) {
        Clojure.var("shadow.cljs.devtools.compiler", "build").invoke(Clojure.read("{:target :npm-module :module-root \""
                + root + "\" :output-dir \"" + root.resolve("out") + "\" " + config + "}"), Clojure.read(mode));
    }

    static String greet(File file) throws Exception {
        // node -e receives the file path as its first extra argument; stderr is merged so that a
        // load error shows up in the failed assertion.
        Process node = new ProcessBuilder("node", "-e", "console.log(require(process.argv[1]).greet('world'))",
                file.getPath()).redirectErrorStream(true).start();
        return new String(node.getInputStream().readAllBytes()).trim();
    }

    @Test
    public void devBuildDefaultsAndRebuildsOnlyWhatChanged() throws Exception {
        Path root = Files.createTempDirectory("npm-dev");
        Path src = Files.createDirectories(root.resolve("src/demo"));
        File greet = Files.copy(Path.of("example/src/demo/greet.cljs"), src.resolve("greet.cljs")).toFile();
        String config = ":source-paths [\"" + root.resolve("src") + "\"]";
        build(root, ":dev", config);
        // No :module-name is set, so flush uses the shadow-cljs default.
        File dir = root.resolve("node_modules/shadow-cljs").toFile();
        File out = new File(dir, "demo.greet.js"), core = new File(dir, "cljs.core.js");
        assertEquals("Hello, WORLD!", greet(out));
        long outTime = out.lastModified(), coreTime = core.lastModified();
        // An identical rebuild must leave demo.greet.js untouched, so the dev flush found it
        // neither compiled in this run nor older than its source.
        build(root, ":dev", config);
        assertEquals(outTime, out.lastModified());
        // Moving the source's time two seconds ahead makes it newer than the output, which the
        // next dev flush must rewrite, while cljs.core.js keeps its time.
        greet.setLastModified(System.currentTimeMillis() + 2000);
        build(root, ":dev", config);
        assertNotEquals(outTime, out.lastModified());
        assertEquals(coreTime, core.lastModified());
    }

    @Test
    public void releaseBuildHoldsTheConstantTable() throws Exception {
        Path root = Files.createTempDirectory("npm-release");
        StringWriter log = new StringWriter();
        // flush's log lines print to *out*, which is captured here for the regex below.
        Var.pushThreadBindings(RT.map(RT.OUT, log));
        try {
            build(root, ":release", ":source-paths [\"example/src\"] :module-name \"demo\" :entries [demo.greet]"
                    + " :compiler-options {:closure-defines {demo.greet/punctuation \"?\"}}");
        } finally {
            Var.popThreadBindings();
        }
        // Exactly two lines must appear: the :enter and :exit events of one flush, the second
        // ending with the duration.
        assertTrue(log.toString().matches("(?s)-> Flushing npm module: .*\n<- Flushing npm module: .* ms\\)\n"));
        File dir = root.resolve("node_modules/demo").toFile();
        // Checks that the constant table that src-suffix emits for cljs.core in release reached
        // cljs.core.js.
        assertTrue(Files.readString(new File(dir, "cljs.core.js").toPath()).contains("cljs.core.cst$kw$word = "));
        // The define in the config overrides the default, so the greeting ends with ? instead of
        // !.
        assertEquals("Hello, WORLD?", greet(new File(dir, "demo.greet.js")));
    }

    @Test
    public void rootIsMunged() {
        assertEquals("demo_app", Clojure.var("shadow.cljs.devtools.targets.npm-module", "get-root")
                .invoke(Clojure.read("demo-app.core")));
    }
}
