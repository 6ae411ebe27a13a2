package oracle.mof.xmi;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

import oracle.mof.xmi.TestModel.Color;
import oracle.mof.xmi.TestModel.Node;
import oracle.mof.xmi.TestModel.SubNode;

public class ReaderTest
{
  private static Node[] tree()
  {
    Node root = TestModel.node("n1", "root");
    root.setCount(5);
    root.setBig(1234567890123L);
    root.setRatio(1.5f);
    root.setWeight(2.25);
    root.setFlag(true);
    root.setColor(Color.GREEN);
    root.setUuid("u-1");
    root.addTag("a");
    root.addTag("b c");
    Node kid = TestModel.node("n2", "kid");
    SubNode sub = new SubNode();
    sub.setId("n3");
    sub.setName("sub");
    sub.setExtra("x");
    root.addChild(kid);
    root.addChild(sub);
    kid.setTarget(sub);
    sub.addFriend(root);
    sub.addFriend(kid);
    root.setTarget(sub);
    Node other = TestModel.node("n4", "a<b & 'c\"");
    return new Node[] { root, other };
  }

  @Test
  public void everyWriterReadsBackIntoAnEqualTree()
    throws Exception
  {
    Node[] tree = tree();
    String expected = TestModel.dump(tree[0]) + TestModel.dump(tree[1]);
    for (String version : XMIWriterFactory.AVAILABLE_VERSIONS)
    {
      for (boolean elements : new boolean[] { false, true })
      {
        String xml = TestModel.write(version, elements, (Object) tree);
        XMIErrorHandler handler = TestModel.handler();
        XMIDocument document = TestModel.read(TestModel.reader(handler), xml, "file:/m/a.xmi");
        String label = version + (elements ? " elements" : " attributes") + "\n" + xml;
        assertEquals(label, "[]", handler.getMessages().toString());
        assertEquals(label, version, document.getXMIVersion());
        Object[] roots = document.getRootInstances();
        assertEquals(label, expected, TestModel.dump(roots[0]) + TestModel.dump(roots[1]));
        assertSame(label, roots[0], document.getInstanceById("n1"));
        assertSame(label, roots[0], document.getInstanceByUUID("u-1"));
      }
    }
  }
}
