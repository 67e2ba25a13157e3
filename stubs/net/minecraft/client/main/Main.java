// Stand-in for the host: the game client's entry point, playing the part of Minecraft with Forge.
package net.minecraft.client.main;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.mojang.blaze3d.vertex.PoseStack;
import org.joml.Matrix4f;
import org.joml.Vector3f;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.FogType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

/**
 * Unlike the game's Main, which reads launcher options and opens the game, this class loads the
 * mod, builds a small world and steps it tick by tick in one process. It records fog, HUD and
 * printed lines along the way.
 */
public final class Main {
	public static final IEventBus MOD_BUS = new EventBus();
	public static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new HashMap<>();
	/** Every line printed since the world was made, each whole. */
	public static final List<String> PRINTED = new ArrayList<>();
	public static ServerLevel level;
	public static ServerPlayer player;
	public static String hud = "", fog = "";
	private static String runKey = "";
	private static int runCount;

	public static void main(String[] args) throws Exception {
		// The only argument here is a tick count, 3000 when none is given.
		int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 3000;
		loadMod();
		makeWorld();
		for (int i = 0; i < ticks; ++i) {
			tick();
		}
		log("stopped after " + ticks + " ticks, player health " + player.health);
	}

	/** Loads the mod that META-INF/mods.toml names: its @Mod class, its subscribers, then the mod-bus events. */
	public static void loadMod() throws Exception {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		URL toml = loader.getResource("META-INF/mods.toml");
		Map<String, String> entries = new HashMap<>();
		for (String line : new String(toml.openStream().readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
			String[] entry = line.split("=", 2);
			if (entry.length == 2) {
				entries.putIfAbsent(entry[0].trim(), entry[1].trim().replace("\"", ""));
			}
		}
		Path root = Path.of(toml.toURI()).getParent().getParent();
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
				String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
				classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
			}
		}
		for (Class<?> type : classes) {
			Mod mod = type.getAnnotation(Mod.class);
			if (mod != null && mod.value().equals(entries.get("modId"))) {
				log("loading " + mod.value() + " " + entries.get("version") + " (" + type.getName() + ")");
				type.getConstructor(FMLJavaModLoadingContext.class).newInstance(new FMLJavaModLoadingContext(MOD_BUS));
			}
		}
		for (Class<?> type : classes) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null && Arrays.asList(subscriber.value()).contains(FMLEnvironment.dist)) {
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(type);
				log("subscribed " + type.getSimpleName() + " on the " + subscriber.bus() + " bus");
			}
		}
		MOD_BUS.post(new EntityAttributeCreationEvent(DefaultAttributes.SUPPLIERS));
		Map<EntityType<?>, EntityRendererProvider<?>> providers = new HashMap<>();
		MOD_BUS.post(new EntityRenderersEvent.RegisterRenderers(providers));
		providers.forEach((type, provider) -> RENDERERS.put(type, provider.create(new EntityRendererProvider.Context())));
	}

	/** A flat world 64 blocks across: grass over three layers of dirt, a closed door and two plain mobs near the player. */
	public static void makeWorld() {
		PRINTED.clear();
		level = new ServerLevel();
		for (int x = -32; x < 32; ++x) {
			for (int z = -32; z < 32; ++z) {
				for (int y = 60; y < 63; ++y) {
					level.blocks.put(new BlockPos(x, y, z), Blocks.f_50493_.m_49966_());
				}
				level.blocks.put(new BlockPos(x, 63, z), Blocks.f_50440_.m_49966_());
			}
		}
		level.blocks.put(new BlockPos(11, 64, 5), Blocks.OAK_DOOR.m_49966_());
		player = new ServerPlayer(level);
		player.m_7678_(8.5, 64, 8.5, 0, 0);
		level.entities.add(player);
		EntityType<Mob> pig = EntityType.Builder.m_20704_(Mob::new, MobCategory.MISC).m_20699_(0.9F, 0.9F).m_20712_("minecraft:pig");
		for (int i = 0; i < 2; ++i) {
			Mob mob = pig.m_20615_(level);
			mob.m_7678_(4.5 + 8 * i, 64, 12.5, 0, 0);
			level.m_7967_(mob);
		}
		Minecraft minecraft = Minecraft.m_91087_();
		minecraft.f_91073_ = new ClientLevel();
		minecraft.f_91074_ = new LocalPlayer(minecraft.f_91073_);
	}

	/** One tick: time, the player's tick on both sides, the client tick, then a frame: fog, HUD and the mod's entities. */
	public static void tick() {
		Minecraft minecraft = Minecraft.m_91087_();
		level.tickTime();
		minecraft.f_91073_.tickTime();
		level.entities.forEach(entity -> ++entity.f_19797_);
		player.m_146922_(player.m_146908_() + 0.5F);
		for (Player each : List.of(player, minecraft.f_91074_)) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, each));
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, each));
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		ViewportEvent.RenderFog fogEvent = new ViewportEvent.RenderFog(FogType.NONE);
		String seenFog = MinecraftForge.EVENT_BUS.post(fogEvent) ? "near " + fogEvent.getNearPlaneDistance() + " far " + fogEvent.getFarPlaneDistance() : "vanilla";
		if (!seenFog.equals(fog)) {
			log("fog " + (fog = seenFog));
		}
		GuiGraphics gui = new GuiGraphics();
		MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Post(gui));
		String seenHud = String.join(", ", gui.drawn);
		if (!seenHud.equals(hud)) {
			log("HUD " + ((hud = seenHud).isEmpty() ? "empty" : "shows " + hud));
		}
		for (Entity entity : List.copyOf(level.entities)) {
			if (RENDERERS.containsKey(entity.type)) {
				Vector3f scale = draw(entity).pose.transpose(new Matrix4f()).getScale(new Vector3f());
				if (level.gameTime % 20 == 0) {
					log(String.format("drawn %s with scale %.3f %.3f %.3f", entity.type, scale.x, scale.y, scale.z));
				}
			}
		}
	}

	/** Draws an entity with the renderer registered for its type, into a fresh PoseStack. */
	@SuppressWarnings("unchecked")
	public static PoseStack draw(Entity entity) {
		PoseStack poseStack = new PoseStack();
		((EntityRenderer<Entity>) RENDERERS.get(entity.type)).render(entity, 0.0F, poseStack);
		return poseStack;
	}

	/** Prints a line with its tick; a run of lines alike up to " at " is printed once, with a count. */
	public static void log(String line) {
		PRINTED.add(line);
		String key = line.split(" at ")[0];
		if (key.equals(runKey)) {
			++runCount;
			return;
		}
		if (runCount > 0) {
			System.out.println("    ... and " + runCount + " more alike");
		}
		runKey = key;
		runCount = 0;
		System.out.println("[" + (level == null ? 0 : level.gameTime) + "] " + line);
	}
}
