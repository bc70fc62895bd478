// Stands in for a library internal that app/handlers/TaskRunner.java (a merged class) references; it does nothing here.
package app.components;

import app.ui.binding.MediaItemBinding;

public interface InstanceFactory {
    Object resolveInstance(MediaItemBinding container);
}
