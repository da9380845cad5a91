/*
 * Joins CoreComponent and ExtensionComponent into one type and adds no members.
 */
package unnamed;

public interface ControllerComponent extends CoreComponent, ExtensionComponent {}
