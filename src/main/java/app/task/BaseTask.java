/*
 * Empty abstract LoadCallback subtype that TaskRunner passes as the callback to ad loads.
 */
package app.task;

import ads.LoadCallback;

public abstract class BaseTask extends LoadCallback {
}
