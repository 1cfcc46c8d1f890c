// Stand-in for androidx.navigation:navigation-runtime (NavInflater): reads a navigation graph resource
// (<navigation>, <fragment>, <action>, <argument> elements, attributes matched by name).
package androidx.navigation;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayDeque;

public final class NavInflater {

    private final Context context;

    public NavInflater(Context context) {
        this.context = context;
    }

    public NavGraph inflate(int graphResId) {
        Resources res = context.getResources();
        XmlResourceParser parser = res.getXml(graphResId);
        try {
            AttributeSet attrs = Xml.asAttributeSet(parser);
            ArrayDeque<NavDestination> stack = new ArrayDeque<>();
            NavGraph root = null;
            int type;
            while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (type == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    NavDestination top = stack.peek();
                    if ("navigation".equals(name)) {
                        NavGraph graph = new NavGraph();
                        readDestination(graph, attrs);
                        graph.setStartDestination(resourceValue(attrs, "startDestination"));
                        if (top instanceof NavGraph) {
                            ((NavGraph) top).addDestination(graph);
                        }
                        if (root == null) {
                            root = graph;
                        }
                        stack.push(graph);
                    } else if ("action".equals(name)) {
                        if (top != null) {
                            NavAction action = new NavAction(resourceValue(attrs, "destination"),
                                    resourceValue(attrs, "popUpTo"), booleanValue(attrs, "popUpToInclusive"));
                            top.putAction(resourceValue(attrs, "id"), action);
                        }
                        // The destination, not the action, is pushed, so an argument inside an
                        // action lands in the destination's defaults, where the library gives it
                        // to the action.
                        stack.push(top);
                    } else if ("argument".equals(name)) {
                        if (top != null) {
                            String argName = stringValue(attrs, "name");
                            String defaultValue = stringValue(attrs, "defaultValue");
                            if (argName != null && defaultValue != null && !"@null".equals(defaultValue)) {
                                // Every default is kept as a String whatever its argType, where
                                // the library parses it to that type, so getInt on such a default
                                // gives 0 here.
                                top.defaultArguments.putString(argName, defaultValue);
                            }
                        }
                        stack.push(top);
                    } else if (top instanceof NavGraph) {
                        NavDestination destination = new NavDestination();
                        readDestination(destination, attrs);
                        ((NavGraph) top).addDestination(destination);
                        stack.push(destination);
                    } else {
                        stack.push(top);
                    }
                } else if (type == XmlPullParser.END_TAG) {
                    if (!stack.isEmpty()) {
                        stack.pop();
                    }
                }
            }
            if (root == null) {
                throw new IllegalArgumentException("No <navigation> in resource " + res.getResourceName(graphResId));
            }
            return root;
        } catch (XmlPullParserException | IOException e) {
            throw new RuntimeException("Exception inflating " + res.getResourceName(graphResId), e);
        } finally {
            parser.close();
        }
    }

    private static void readDestination(NavDestination destination, AttributeSet attrs) {
        destination.setId(resourceValue(attrs, "id"));
        destination.setClassName(stringValue(attrs, "name"));
        destination.setLabel(stringValue(attrs, "label"));
    }

    private static int index(AttributeSet attrs, String name) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                return i;
            }
        }
        return -1;
    }

    static int resourceValue(AttributeSet attrs, String name) {
        int i = index(attrs, name);
        return i < 0 ? 0 : attrs.getAttributeResourceValue(i, 0);
    }

    private static String stringValue(AttributeSet attrs, String name) {
        int i = index(attrs, name);
        return i < 0 ? null : attrs.getAttributeValue(i);
    }

    private static boolean booleanValue(AttributeSet attrs, String name) {
        int i = index(attrs, name);
        return i >= 0 && attrs.getAttributeBooleanValue(i, false);
    }
}
