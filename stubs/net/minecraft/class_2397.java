// Stand-in for Minecraft's LeavesBlock.
package net.minecraft;

public class class_2397 extends class_2248 {}
