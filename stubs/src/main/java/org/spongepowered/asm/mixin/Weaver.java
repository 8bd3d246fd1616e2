package org.spongepowered.asm.mixin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.SimpleRemapper;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.TypeInsnNode;
import org.objectweb.asm.tree.VarInsnNode;

import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Stand-in for the Mixin library's class transformer, run on the built classes (Maven's process-classes phase) instead of at
// class loading: for each mixin that the configs named in fabric.mod.json's "mixins" list, it copies the mixin's @Unique and
// @Inject methods into its @Mixin target, with every reference to the mixin (its own methods, its @Shadow members) pointed
// at the target, and calls each injector at the HEAD of each target method that it names. A target that already has a
// mixin's methods (woven by an earlier build) is left as it is; an injector whose method the target lacks stops the build.
public class Weaver {
    private static final String CALLBACK_INFO = Type.getInternalName(CallbackInfo.class);

    public static void main(String[] args) throws IOException {
        Path classes = Path.of(args[0]);
        JsonObject mod = JsonParser.parseString(Files.readString(classes.resolve("fabric.mod.json"))).getAsJsonObject();
        for (JsonElement configName : mod.getAsJsonArray("mixins")) {
            JsonObject config = JsonParser.parseString(Files.readString(classes.resolve(configName.getAsString()))).getAsJsonObject();
            for (JsonElement mixin : config.getAsJsonArray("mixins")) {
                weave(classes, (config.get("package").getAsString() + "." + mixin.getAsString()).replace('.', '/'));
            }
        }
    }

    private static void weave(Path classes, String mixinName) throws IOException {
        ClassNode original = read(classes, mixinName);
        String targetName = ((Type) ((List<?>) value(annotation(original.invisibleAnnotations, Mixin.class), "value")).get(0)).getInternalName();
        ClassNode mixin = new ClassNode();
        original.accept(new ClassRemapper(mixin, new SimpleRemapper(mixinName, targetName)));
        ClassNode target = read(classes, targetName);
        for (MethodNode method : mixin.methods) {
            AnnotationNode inject = annotation(method.invisibleAnnotations, Inject.class);
            boolean woven = target.methods.stream().anyMatch(existing -> existing.name.equals(method.name) && existing.desc.equals(method.desc));
            if (woven || inject == null && annotation(method.invisibleAnnotations, Unique.class) == null) {
                continue;
            }
            target.methods.add(method);
            if (inject != null) {
                for (Object targetMethod : (List<?>) value(inject, "method")) {
                    callAtHead(target, (String) targetMethod, method);
                }
            }
        }
        ClassWriter writer = new ClassWriter(0);
        target.accept(writer);
        Files.write(classes.resolve(targetName + ".class"), writer.toByteArray());
    }

    private static void callAtHead(ClassNode target, String methodName, MethodNode injector) {
        List<MethodNode> methods = target.methods.stream().filter(method -> method.name.equals(methodName)).toList();
        if (methods.isEmpty()) {
            throw new IllegalStateException("@Inject " + injector.name + " found no method " + methodName + " in " + target.name);
        }
        for (MethodNode method : methods) {
            InsnList call = new InsnList();
            call.add(new VarInsnNode(Opcodes.ALOAD, 0));
            call.add(new TypeInsnNode(Opcodes.NEW, CALLBACK_INFO));
            call.add(new InsnNode(Opcodes.DUP));
            call.add(new MethodInsnNode(Opcodes.INVOKESPECIAL, CALLBACK_INFO, "<init>", "()V"));
            call.add(new MethodInsnNode(Opcodes.INVOKESPECIAL, target.name, injector.name, injector.desc));
            method.instructions.insert(call);
            method.maxStack = Math.max(method.maxStack, 3);
        }
    }

    private static ClassNode read(Path classes, String name) throws IOException {
        ClassNode node = new ClassNode();
        new ClassReader(Files.readAllBytes(classes.resolve(name + ".class"))).accept(node, 0);
        return node;
    }

    private static AnnotationNode annotation(List<AnnotationNode> annotations, Class<?> type) {
        return annotations == null ? null : annotations.stream().filter(node -> node.desc.equals(Type.getDescriptor(type))).findFirst().orElse(null);
    }

    private static Object value(AnnotationNode annotation, String name) {
        return annotation.values.get(annotation.values.indexOf(name) + 1);
    }
}
