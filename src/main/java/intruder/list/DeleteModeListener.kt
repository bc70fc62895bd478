package intruder.list

/**
 * Host of the delete-mode intruder list; IntruderAdapter keeps it as its callbacks.
 */
interface DeleteModeListener
