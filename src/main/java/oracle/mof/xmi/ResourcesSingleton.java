/*
 * Holds one ResourcePicker for the XMIResources bundle, built at class load and returned by
 * getPicker.
 */
package oracle.mof.xmi;

import oracle.bm.util.ResourcePicker;

final class ResourcesSingleton
{
    private static final ResourcePicker PICKER = new ResourcePicker( ResourcesSingleton.class, "XMIResources" );

    private ResourcesSingleton()
    {
    }

    public static ResourcePicker getPicker()
    {
        return PICKER;
    }
}
