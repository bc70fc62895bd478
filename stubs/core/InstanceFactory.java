// Stands in for a library internal that app.runtime2's merged classes implement (Firebase ComponentFactory): create builds an instance from the container.
package core;

import app.ui.binding.MediaItemBinding;

public interface InstanceFactory {
    Object create(MediaItemBinding container);
}
