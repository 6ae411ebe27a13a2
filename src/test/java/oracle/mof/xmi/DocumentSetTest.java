/*
 * Tests that an XMIDocumentSet resolves references across its documents. first() writes four nodes
 * whose links use a relative href, an href through an extra document URI, a UUID, and an id that
 * only an outside ObjectResolver knows. second() writes the target n9 carrying that UUID. Read
 * alone, the first document cannot resolve its relative link. Put in a set with the second
 * document and the resolver, all four links resolve and no message is reported.
 */
package oracle.mof.xmi;

import static org.junit.Assert.*;

import org.junit.Test;

import oracle.mof.xmi.TestModel.Node;

public class DocumentSetTest
{
  /**
   * Returned by the resolver for "ext-1" and checked by identity.
   */
  private static final Object EXTERNAL = new Object();

  private static String first()
    throws Exception
  {
    Node relative = TestModel.node("a1", null);
    // Relative to the system id "file:/m/a.xmi", this names n9 in the second document, which is
    // read from "file:/m/b.xmi".
    relative.setLink("b.xmi#n9");
    Node alias = TestModel.node("a2", null);
    alias.setLink("urn:alias#n9");
    Node uuid = TestModel.node("a3", null);
    uuid.setLink("u-9");
    Node own = TestModel.node("a4", null);
    own.setLink("ext-1");
    return TestModel.write("2.1", false, relative, alias, uuid, own);
  }

  private static String second()
    throws Exception
  {
    Node target = TestModel.node("n9", "target");
    target.setUuid("u-9");
    return TestModel.write("2.1", false, target);
  }

  private static Object link(XMIDocument document, String id)
  {
    return ((Node) document.getInstanceById(id)).getLink();
  }

  @Test
  public void hrefsResolveAcrossTheSetOnly()
    throws Exception
  {
    XMIErrorHandler alone = TestModel.handler();
    // TestModel.read resolves within this one document only, so the link stays null and an error
    // is logged.
    XMIDocument single = TestModel.read(TestModel.reader(alone), first(), "file:/m/a.xmi");
    assertNull(link(single, "a1"));
    assertTrue(alone.getMessages().get(0).getMessage().endsWith("): Attempt to dereference missing element b.xmi#n9"));

    XMIErrorHandler handler = TestModel.handler();
    XMIReader reader = TestModel.reader(handler);
    XMIDocumentSet set = new XMIDocumentSet();
    XMIDocument a = reader.read(TestModel.source(first(), "file:/m/a.xmi"), new XMIDocumentBuilder());
    XMIDocument b = reader.read(TestModel.source(second(), "file:/m/b.xmi"), new XMIDocumentBuilder());
    // Gives the second document a further URI, so "urn:alias#n9" reaches it as well.
    b.addURI("urn:alias");
    set.addDocument(a);
    set.addDocument(b);
    // Only the one-argument form answers, and only for "ext-1"; every other id gets NOT_FOUND.
    set.addResolver(new ObjectResolver()
    {
      public Object resolve(String refId, String type)
      {
        return ResolutionResult.NOT_FOUND;
      }

      public Object resolve(String refId)
      {
        return "ext-1".equals(refId) ? EXTERNAL : ResolutionResult.NOT_FOUND;
      }
    });
    // Called after all documents and the resolver are added, so every link can be matched against
    // them.
    set.resolveReferences();
    assertEquals("[]", handler.getMessages().toString());
    Object target = b.getInstanceById("n9");
    assertSame(target, link(a, "a1"));
    assertSame(target, link(a, "a2"));
    assertSame(target, link(a, "a3"));
    assertSame(EXTERNAL, link(a, "a4"));
  }
}
