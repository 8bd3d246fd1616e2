/*
 * Holds a public class that declares no fields or methods.
 */
package net.sytalix.commandpack.util.commands;

public class EquipmentCommand {
}
