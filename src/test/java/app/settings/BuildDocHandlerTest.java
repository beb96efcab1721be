/*
 * Drives BuildDocHandler by hand through a sequence of parse events, then checks the tree it
 * builds. A node added while another is open becomes its child, and character chunks are appended
 * to the open node's content. The document name and line number come from the BuildDoc set after
 * startDocument.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class BuildDocHandlerTest {

    @Test
    public void buildsATreeFromItsEvents() {
        BuildDocHandler handler = new BuildDocHandler();
        // Before any BuildDoc is set, the line number reads -1.
        assertEquals(-1, handler.getLineNumber());
        handler.startDocument();
        handler.setBuildDoc(new BuildDoc("settings", 3));
        ContentNode root = new ContentNode();
        ContentNode child = new ContentNode();
        ContentNode sibling = new ContentNode();
        handler.addNode(root);
        handler.addNode(child);
        // The two calls pass slices 0..5 and 5..11 of one array, "hello" and " world", which must
        // concatenate into the child's content.
        handler.characters("hello world".toCharArray(), 0, 5);
        handler.characters("hello world".toCharArray(), 5, 6);
        handler.endNode(child);
        handler.addNode(sibling);
        handler.endNode(sibling);
        handler.endNode(root);
        handler.endDocument();

        assertEquals("settings", handler.getBuildDocName());
        assertEquals(3, handler.getLineNumber());
        assertEquals(2, handler.getNodes().size());
        // getNodes holds the document name first and then only the top-level root; child and
        // sibling are reachable only through root.
        assertEquals("settings", handler.getNodes().get(0));
        assertSame(root, handler.getNodes().get(1));
        assertEquals(2, root.size());
        assertSame(child, root.get(0));
        assertSame(sibling, root.get(1));
        assertSame(root, child.getParent());
        assertNull(root.getParent());
        assertEquals("hello world", child.getContent().toString());
        // A node that never received characters keeps null content rather than an empty one.
        assertNull(sibling.getContent());
    }
}
